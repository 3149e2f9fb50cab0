package androidx.fragment.app;

import androidx.activity.OnBackPressedCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The back-press callback that the activity KTX library's addCallback(...) builds: it hands
 * each back press to {@code onBackPressed}, with itself as the argument.
 */
public final class wWUv3_2 extends OnBackPressedCallback {
    private final Function1<? super wWUv3_2, Unit> onBackPressed;

    public wWUv3_2(boolean enabled, Function1<? super wWUv3_2, Unit> onBackPressed) {
        super(enabled);
        this.onBackPressed = onBackPressed;
    }

    @Override
    public void handleOnBackPressed() {
        onBackPressed.invoke(this);
    }
}
