/*
 * Mirrors the platform Connector's static open methods, passing every URL through resolveUrl
 * before delegating. Entries placed in the shared UrlMap redirect later opens, and an unmatched
 * URL is passed on unchanged.
 */
package lib;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.microedition.io.Connection;

public class Connector
{

	public Connector()
	{
	}

	public static DataInputStream openDataInputStream(String s)
		throws IOException
	{
		return javax.microedition.io.Connector.openDataInputStream(resolveUrl(s));
	}

	public static DataOutputStream openDataOutputStream(String s)
		throws IOException
	{
		return javax.microedition.io.Connector.openDataOutputStream(resolveUrl(s));
	}

	public static InputStream openInputStream(String s)
		throws IOException
	{
		return javax.microedition.io.Connector.openInputStream(resolveUrl(s));
	}

	public static OutputStream openOutputStream(String s)
		throws IOException
	{
		return javax.microedition.io.Connector.openOutputStream(resolveUrl(s));
	}

	public static Connection open(String s)
		throws IOException
	{
		return javax.microedition.io.Connector.open(resolveUrl(s));
	}

	public static Connection open(String s, int i)
		throws IOException
	{
		return javax.microedition.io.Connector.open(resolveUrl(s), i);
	}

	public static Connection open(String s, int i, boolean flag)
		throws IOException
	{
		return javax.microedition.io.Connector.open(resolveUrl(s), i, flag);
	}

	// Maps a URL through UrlMap: exact keys first, then keys ending in "*"
	// (prefix match) or wrapped in "*...*" (substring match); a "*" in the
	// mapped value is replaced by the matching remainder of the original URL.
	private static String resolveUrl(String s)
	{
		// With an empty map, every URL is returned as given.
		if (!UrlMap.isEmpty())
			if (UrlMap.containsKey(s))
			{
				return (String)UrlMap.get(s);
			} else
			{
				// Hashtable enumeration order is unspecified, so when several wildcard keys match
				// a URL, whichever is enumerated first wins.
				Enumeration enumeration = UrlMap.keys();
				while (enumeration.hasMoreElements()) 
				{
					String s2;
					String s1 = s2 = (String)enumeration.nextElement();
					// A bare "*" key (length 1) is skipped, as is any key without a trailing "*".
					if (s2.length() > 1 && s2.endsWith("*"))
					{
						s2 = s2.substring(0, s2.length() - 1);
						if (s2.startsWith("*"))
						{
							s2 = s2.substring(1, s2.length());
							int j = s.indexOf(s2);
							if (j >= 0)
							{
								s1 = (String)UrlMap.get(s1);
								if (s1.startsWith("*"))
									s1 = s.substring(0, j) + s1.substring(1);
								if (s1.endsWith("*"))
									s1 = s1.substring(0, s1.length() - 1) + s.substring(j + s2.length());
								return s1;
							}
						} else
						if (s.startsWith(s2))
						{
							s1 = (String)UrlMap.get(s1);
							if (s1.endsWith("*"))
								return s1.substring(0, s1.length() - 1) + s.substring(s2.length());
							else
								return s1;
						}
					}
				}
			}
		return s;
	}

	public static final int READ = 1;
	public static final int WRITE = 2;
	public static final int READ_WRITE = 3;
	/**
	 * Values are cast to String, so non-String values would fail the cast when matched.
	 */
	public static final Hashtable UrlMap = new Hashtable();

}
