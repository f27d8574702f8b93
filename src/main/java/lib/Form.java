/*
 * Adds the shared menu command to the platform Form and installs a private Listener. Listeners set
 * by callers become that Listener's delegate.
 */
package lib;

import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Item;

public class Form extends javax.microedition.lcdui.Form
{

	/**
	 * The platform listener stays the installed Listener.
	 */
	public void setCommandListener(CommandListener commandlistener)
	{
		listener.setCommandListener(commandlistener);
	}

	private void installListener()
	{
		addCommand(Listener.menuCommand);
		listener = new Listener();
		super.setCommandListener(listener);
	}

	public Form(String s)
	{
		super(s);
		installListener();
	}

	public Form(String s, Item aitem[])
	{
		super(s, aitem);
		installListener();
	}

	private Listener listener;
}
