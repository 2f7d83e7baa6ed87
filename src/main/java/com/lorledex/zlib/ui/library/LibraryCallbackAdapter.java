/*
 * Adapts a Kotlin Function1 to both LiveData's Observer and RxJava's Consumer, so one class can
 * forward either kind of callback. f$0 only selects a switch branch, and every branch does the
 * same thing: it checks that the function is non-null and invokes it with the incoming value.
 * accept lists codes 6 to 12 and 19 to 28, and onChanged lists 0 to 5 and 13 to 17; any other code
 * reaches a default branch with the same behaviour. The code changes what runs only where a branch
 * reads a companion object.
 */
package com.lorledex.zlib.ui.library;

import androidx.lifecycle.Observer;

import com.lorledex.zlib.ui.library.expanded.ExpandedListFragment;
import com.lorledex.zlib.ui.library.single_item.SingleItemAboutFragment;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LibraryCallbackAdapter implements Observer, Consumer {
    /**
     * Any int is accepted, including codes listed in neither switch.
     */
    public final int f$0;
    /**
     * Not checked when the adapter is built, so a null function fails only on the first accept or
     * onChanged.
     */
    public final Function1 f$1;

    public LibraryCallbackAdapter(Function1 function1, int i) {
        this.f$0 = i;
        this.f$1 = function1;
    }

    /**
     * Called with each item pushed to this Consumer; obj is handed to the function unchanged.
     */
    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        switch (this.f$0) {
            // Example: with f$0 of 7, accept(x) lands in this group and calls f$1.invoke(x); a
            // code such as 3 falls to default here with the same effect.
            case 6:
                Function1 function1 = this.f$1;
                // Throws if the function is null, naming it $tmp0 in the message.
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 7:
                Function1 function12 = this.f$1;
                Intrinsics.checkNotNullParameter(function12, "$tmp0");
                function12.invoke(obj);
                return;
            case 8:
                Function1 function13 = this.f$1;
                Intrinsics.checkNotNullParameter(function13, "$tmp0");
                function13.invoke(obj);
                return;
            case 9:
                Function1 function14 = this.f$1;
                Intrinsics.checkNotNullParameter(function14, "$tmp0");
                function14.invoke(obj);
                return;
            case 10:
                Function1 function15 = this.f$1;
                Intrinsics.checkNotNullParameter(function15, "$tmp0");
                function15.invoke(obj);
                return;
            case 11:
                Function1 function16 = this.f$1;
                Intrinsics.checkNotNullParameter(function16, "$tmp0");
                function16.invoke(obj);
                return;
            case 12:
                Function1 function17 = this.f$1;
                Intrinsics.checkNotNullParameter(function17, "$tmp0");
                function17.invoke(obj);
                return;
            case 19:
                Function1 function18 = this.f$1;
                Intrinsics.checkNotNullParameter(function18, "$tmp0");
                function18.invoke(obj);
                return;
            case 20:
                Function1 function19 = this.f$1;
                Intrinsics.checkNotNullParameter(function19, "$tmp0");
                function19.invoke(obj);
                return;
            case 21:
                Function1 function110 = this.f$1;
                Intrinsics.checkNotNullParameter(function110, "$tmp0");
                function110.invoke(obj);
                return;
            case 22:
                Function1 function111 = this.f$1;
                Intrinsics.checkNotNullParameter(function111, "$tmp0");
                function111.invoke(obj);
                return;
            case 23:
                Function1 function112 = this.f$1;
                Intrinsics.checkNotNullParameter(function112, "$tmp0");
                function112.invoke(obj);
                return;
            case 24:
                Function1 function113 = this.f$1;
                Intrinsics.checkNotNullParameter(function113, "$tmp0");
                function113.invoke(obj);
                return;
            case 25:
                Function1 function114 = this.f$1;
                Intrinsics.checkNotNullParameter(function114, "$tmp0");
                function114.invoke(obj);
                return;
            case 26:
                Function1 function115 = this.f$1;
                Intrinsics.checkNotNullParameter(function115, "$tmp0");
                function115.invoke(obj);
                return;
            case 27:
                Function1 function116 = this.f$1;
                Intrinsics.checkNotNullParameter(function116, "$tmp0");
                function116.invoke(obj);
                return;
            case 28:
                Function1 function117 = this.f$1;
                Intrinsics.checkNotNullParameter(function117, "$tmp0");
                function117.invoke(obj);
                return;
            default:
                Function1 function118 = this.f$1;
                Intrinsics.checkNotNullParameter(function118, "$tmp0");
                function118.invoke(obj);
                return;
        }
    }

    /**
     * Called by LiveData with each new value while the observer is active; a null value is passed
     * to the function as is.
     */
    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.f$0;
        Function1 function1 = this.f$1;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 5:
                // Reading ExpandedListFragment.Companion forces that class to be initialized
                // before the callback runs.
                ExpandedListFragment.Companion companion = ExpandedListFragment.Companion;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 13:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 14:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 15:
                // Same as the code-5 branch, for SingleItemAboutFragment.
                SingleItemAboutFragment.Companion companion2 = SingleItemAboutFragment.Companion;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 16:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 17:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            // Covers 18 and every other unlisted code, including codes listed only in accept.
            default:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
        }
    }
}
