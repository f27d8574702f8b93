/*
 * Adds the shared menu command to the platform List and installs a private Listener, so that
 * listeners set by callers are reached only through it.
 */
package lib;

import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Image;

public class List extends javax.microedition.lcdui.List
{

	public void setCommandListener(CommandListener commandlistener)
	{
		// Replaces only the delegate.
		listener.setCommandListener(commandlistener);
	}

	public List(String s, int i)
	{
		super(s, i);
		installListener();
	}

	private void installListener()
	{
		addCommand(Listener.menuCommand);
		listener = new Listener();
		super.setCommandListener(listener);
	}

	public List(String s, int i, String as[], Image aimage[])
	{
		super(s, i, as, aimage);
		installListener();
	}

	private Listener listener;
}
