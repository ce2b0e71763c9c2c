// Stand-in for XPopup (com.lxj.xpopup), not served by any registry here: the side a drawer popup opens from.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    /**
     * Only Left here; XPopup also has Right, Top and Bottom.
     */
    Left
}
