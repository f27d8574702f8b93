/*
 * Wraps each of the five platform alert types in a library instance, so that playing a sound
 * delegates to the wrapped platform type.
 */
package lib;

public class AlertType
{

	protected AlertType()
	{
	}

	public boolean playSound(Display display)
	{
		// The sound is played against Display.d and not against the display argument.
		return platformType.playSound(Display.d);
	}

	private AlertType(javax.microedition.lcdui.AlertType alerttype)
	{
		platformType = alerttype;
	}

	public static final AlertType WARNING = new AlertType(javax.microedition.lcdui.AlertType.WARNING);
	public static final AlertType ERROR = new AlertType(javax.microedition.lcdui.AlertType.ERROR);
	public static final AlertType ALARM = new AlertType(javax.microedition.lcdui.AlertType.ALARM);
	public static final AlertType CONFIRMATION = new AlertType(javax.microedition.lcdui.AlertType.CONFIRMATION);
	public static final AlertType INFO = new AlertType(javax.microedition.lcdui.AlertType.INFO);
	/**
	 * Stays null for instances built through the protected constructor.
	 */
	javax.microedition.lcdui.AlertType platformType;
}
