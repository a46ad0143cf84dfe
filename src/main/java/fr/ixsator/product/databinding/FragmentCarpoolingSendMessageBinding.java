/*
 * Holds the typed references for the carpooling send message screen, namely a text input, a button
 * and the included toolbar binding, each assigned once by the constructor.
 */
package fr.ixsator.product.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentCarpoolingSendMessageBinding extends ViewDataBinding {

    public final AppCompatEditText messageInput;

    public final AppCompatButton sendButton;

    public final ToolbarContentLayoutBinding toolbarContent;

    /**
     * Takes views the subclass has already cast; no null checks are made.
     */
    public FragmentCarpoolingSendMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatEditText messageInput, AppCompatButton sendButton, ToolbarContentLayoutBinding toolbarContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageInput = messageInput;
        this.sendButton = sendButton;
        this.toolbarContent = toolbarContent;
    }

}
