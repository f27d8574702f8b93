/*
 * Routes command events: the shared menu command calls Display.mc.pause(), while other commands go
 * to the delegate, and any Throwable is handed to Display.mc.showError.
 */
package lib;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

public class Listener
	implements CommandListener
{

	public Listener()
	{
	}

	public void commandAction(Command command, Displayable displayable)
	{
		if (command == menuCommand)
			Display.mc.pause();
		else
		if (delegate != null)
			try
			{
				delegate.commandAction(command, displayable);
			}
			catch (Throwable throwable)
			{
				Display.mc.showError(throwable, delegate);
			}
	}

	public void setCommandListener(CommandListener commandlistener)
	{
		delegate = commandlistener;
	}

	/**
	 * A single shared instance lets commandAction match it by identity.
	 */
	public static final Command menuCommand = new Command("Menu Tinker", Command.EXIT, 8);
	private CommandListener delegate;

}
