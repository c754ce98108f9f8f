/*
 * End icon delegate that adds nothing and only hands the layout to its base.
 */
package app.ui.input;

public final class DefaultEndIconDelegate extends EndIconDelegate {

    public DefaultEndIconDelegate(com.google.android.material.textfield.a_2 inputLayout) {
        super(inputLayout);
    }

}
