package app.ui.dialog;

/** The style of a dialog's first button (AppDialogContent kind 0): by ordinal. */
public enum SelectionMode {
    /** AppButton in its default colours */
    DEFAULT,
    /** AppButton in the scheme's primary colour */
    PRIMARY,
    /** the alternate (outlined) button */
    ALTERNATE
}
