package app.dialog

/** What a popup option list hands back along with the chosen option (ThrottledPopupListener keeps it for the choice). */
interface InheritTypeUtil
