package com.selnenia.vpn.transition;

import androidx.core.os.CancellationSignal;
import androidx.transition.Transition;

import com.selnenia.vpn.attributes.FileAttributeReader;
import com.selnenia.vpn.attributes.LinkFilter;
import com.selnenia.vpn.function.AttributeFunction;

import java.io.IOException;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.attribute.PosixFileAttributes;

/**
 * Serves two roles depending on the constructor used: a transition cancel
 * listener, or a function that reads attributes for a path.
 */
public final class TransitionCancelHandler
        implements CancellationSignal.OnCancelListener,
        AttributeFunction {

    /**
     * Contents depend on the constructor: two runnables and a transition, or options, a link and
     * filters. Each interface method casts them back, so calling the other role's method throws
     * ClassCastException.
     */
    public final Object one;
    public final Object two;
    public final Object three;

    public TransitionCancelHandler(Runnable runnable,
                                   Transition transition,
                                   Runnable runnable2) {
        this.one = runnable;
        this.two = transition;
        this.three = runnable2;
    }

    public TransitionCancelHandler(Path link,
                                   LinkOption[] options,
                                   LinkFilter[] filters) {
        // Slots must match the casts in apply: options in one, link in two, filters in three.
        this.one = options;
        this.three = filters;
        this.two = link;
    }

    @Override
    public Object apply(Object input)
            throws IOException {
        // Input of any other type throws ClassCastException, while null passes the cast unchanged.
        PosixFileAttributes attrs
                = (PosixFileAttributes) input;
        return FileAttributeReader.readAttributes(
                (LinkOption[]) this.one,
                (LinkFilter[]) this.three,
                (Path) this.two,
                attrs);
    }

    @Override
    public void onCancel() {
        // Without a cancel runnable the transition itself is cancelled and the end runnable runs.
        if (this.one == null) {
            try {
                // Transition.cancel() is not public; it is the call the library itself makes here.
                java.lang.reflect.Method cancel = Transition.class.getDeclaredMethod("cancel");
                cancel.setAccessible(true);
                cancel.invoke(this.two);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            ((Runnable) this.three).run();
        } else {
            ((Runnable) this.one).run();
        }
    }
}
