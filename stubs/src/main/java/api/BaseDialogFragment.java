// Stand-in for the IMA SDK's friendly obstruction purposes (public API enum under the name the code uses).
package api;

public enum BaseDialogFragment {
    VIDEO_CONTROLS,
    CLOSE_AD,
    NOT_VISIBLE,
    OTHER
}
