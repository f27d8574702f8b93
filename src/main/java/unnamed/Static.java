package unnamed;

import java.util.Vector;

public class Static {
    /** The ids passed by the classes that have registered, in the order they registered. */
    public static Vector registered = new Vector();

    /**
     * Duplicates are kept. Registering an id twice stores it twice.
     */
    public static void regClass(int id) {
        registered.addElement(new Integer(id));
    }
}
