/*
 * Item dialog action: prints and shows a fixed decoded message, then uses the selected item once.
 * It copies the selected preview's head, body and leg ids onto the player, closes all dialogs and
 * clears the dialog's previews and current reference.
 */
package unnamed;

final class InfoAction implements MenuAction {

    private ItemDialog source;

    InfoAction(ItemDialog src) {
        source = src;
    }

    public final void execute() {
        System.out.println(Base64Util.decodeUtf8(Base64Util.decodeBase64("GV2Vic2l0ZSBLcGFoMi5jb20gIQ==")));
        GameMain.showMessage(Base64Util.decodeUtf8(Base64Util.decodeBase64("GV2Vic2l0ZSBLcGFoMi5jb20gIQ==")), true);
        EventManager.getInstance().useItem(source.items[source.selectedIndex].itemId, 1);
        GameMain.screen.player.headId = source.previews[source.selectedIndex].headId;
        GameMain.screen.player.bodyId = source.previews[source.selectedIndex].bodyId;
        GameMain.screen.player.legId = source.previews[source.selectedIndex].legId;
        DialogManager.getInstance().closeAll();
        source.previews = null;
        ItemDialog.current = null;
    }
}
