package com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The Android TV text dialog's field (PairingFragment): what the soft keyboard does to it is shown
 * here and also handed to the interceptor, which forwards it to the TV.
 */
public class ImeInterceptView extends AppCompatEditText {

    /** Receives the keyboard's calls; PairingFragment's forwards them to the TV's text field. */
    public interface InputInterceptor extends InputConnection {
    }

    /**
     * When null, the keyboard edits only this field; every wrapped call checks for it.
     */
    public InputInterceptor interceptor;

    public ImeInterceptView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * May be replaced or set to null at any time: the wrapper reads this field on each call, not
     * when it is created.
     */
    public void setInterceptor(InputInterceptor interceptor) {
        this.interceptor = interceptor;
    }

    /** Focuses the field and shows the soft keyboard. */
    public void focusInput() {
        requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // restartInput makes the keyboard ask for a new input connection, so it gets the wrapper
        // below before the keyboard is shown.
        imm.restartInput(this);
        imm.showSoftInput(this, 0);
    }

    /** Drops the focus and hides the soft keyboard. */
    public void reset() {
        clearFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindowToken(), 0);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // Wraps the field's own connection (mutable); each call goes to the interceptor first and
        // then to the field, and the field's result is returned, so the field shows what the TV
        // was sent.
        return new InputConnectionWrapper(super.onCreateInputConnection(outAttrs), true) {
            @Override
            public boolean commitText(CharSequence text, int newCursorPosition) {
                if (interceptor != null) interceptor.commitText(text, newCursorPosition);
                return super.commitText(text, newCursorPosition);
            }

            @Override
            public boolean setComposingText(CharSequence text, int newCursorPosition) {
                if (interceptor != null) interceptor.setComposingText(text, newCursorPosition);
                return super.setComposingText(text, newCursorPosition);
            }

            @Override
            public boolean setComposingRegion(int start, int end) {
                if (interceptor != null) interceptor.setComposingRegion(start, end);
                return super.setComposingRegion(start, end);
            }

            @Override
            public boolean finishComposingText() {
                if (interceptor != null) interceptor.finishComposingText();
                return super.finishComposingText();
            }

            @Override
            public boolean deleteSurroundingText(int beforeLength, int afterLength) {
                if (interceptor != null) interceptor.deleteSurroundingText(beforeLength, afterLength);
                return super.deleteSurroundingText(beforeLength, afterLength);
            }

            @Override
            public boolean setSelection(int start, int end) {
                if (interceptor != null) interceptor.setSelection(start, end);
                return super.setSelection(start, end);
            }

            @Override
            public boolean sendKeyEvent(KeyEvent event) {
                if (interceptor != null) interceptor.sendKeyEvent(event);
                return super.sendKeyEvent(event);
            }

            @Override
            public boolean performEditorAction(int editorAction) {
                // The interceptor sends the action and closes the dialog.
                if (interceptor != null) return interceptor.performEditorAction(editorAction);
                // Without an interceptor, the field handles the action itself.
                return super.performEditorAction(editorAction);
            }

            @Override
            public boolean performContextMenuAction(int id) {
                // Cut and paste change the field first; the interceptor then resends its whole text.
                boolean done = super.performContextMenuAction(id);
                if (interceptor != null) interceptor.performContextMenuAction(id);
                return done;
            }
        };
    }
}
