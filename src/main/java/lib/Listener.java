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

	/**
	 * The shared menu command is handled here and never forwarded; anything the delegate throws
	 * goes to showError instead of propagating.
	 */
	public void commandAction(Command command, Displayable displayable)
	{
		if (command == small)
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
	 * Type 7 is Command.EXIT. A single shared instance lets commandAction match it by identity.
	 */
	public static final Command small = new Command("Menu Tinker", 7, 8);
	private CommandListener delegate;

}
