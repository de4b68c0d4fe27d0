// Stand-in for the AnyLayer library (not served): a Dialog showing a layout.
package per.goweii.anylayer;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;

import java.util.function.BiConsumer;
import java.util.function.Consumer;

public class AnyLayer extends Dialog {
    private View content;
    private long duration;
    private LayerManager.IAnim anim;

    private AnyLayer(Context context) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
    }

    public static AnyLayer with(Context context) {
        return new AnyLayer(context);
    }

    public AnyLayer contentView(int layoutId) {
        content = getLayoutInflater().inflate(layoutId, null);
        content.setClickable(true);
        setContentView(content, new FrameLayout.LayoutParams(-2, -2));
        return this;
    }

    public AnyLayer cancelableOnTouchOutside(boolean cancelable) {
        ((View) content.getParent()).setOnClickListener(cancelable ? v -> dismiss() : null);
        return this;
    }

    public AnyLayer cancelableOnClickKeyBack(boolean cancelable) {
        setCancelable(cancelable);
        return this;
    }

    public AnyLayer backgroundColorInt(int color) {
        getWindow().setBackgroundDrawable(new ColorDrawable(color));
        return this;
    }

    public AnyLayer gravity(int gravity) {
        ((FrameLayout.LayoutParams) content.getLayoutParams()).gravity = gravity;
        return this;
    }

    public AnyLayer defaultContentAnimDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public AnyLayer contentAnim(LayerManager.IAnim anim) {
        this.anim = anim;
        return this;
    }

    public AnyLayer bindData(Consumer<AnyLayer> dataBinder) {
        dataBinder.accept(this);
        return this;
    }

    public AnyLayer onClickToDismiss(int viewId) {
        return onClickToDismiss(viewId, (layer, view) -> {
        });
    }

    public AnyLayer onClickToDismiss(int viewId, BiConsumer<AnyLayer, View> listener) {
        getView(viewId).setOnClickListener(v -> {
            dismiss();
            listener.accept(this, v);
        });
        return this;
    }

    public View getView(int viewId) {
        return findViewById(viewId);
    }

    @Override
    public void show() {
        super.show();
        // This stub calls anim without a null check, so contentAnim must be set before show or
        // dismiss; the AnyLayer library instead falls back to its default animations when no
        // content animation is given.
        anim.inAnim(content).setDuration(duration).start();
    }

    @Override
    public void dismiss() {
        anim.outAnim(content).setDuration(duration).start();
        content.postDelayed(AnyLayer.super::dismiss, duration);
    }
}
