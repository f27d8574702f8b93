/*
 * A plain pair of item id and name; both fields stay public and changeable.
 */
package unnamed;

/** An inventory item. */
public class Target {
    public int itemId;
    public String name;

    public Target(int itemId, String name) {
        this.itemId = itemId;
        this.name = name;
    }
}
