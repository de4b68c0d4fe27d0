/*
 * Fades a layer in and out by animating the target view's alpha through AnimHelper. The returned
 * animators are handed back to the layer, which starts them.
 */
package app.idiom.main.core.anim;

import android.animation.Animator;
import android.view.View;

import com.vr9.cv62.tvl.fragment.TypeFragment;

import per.goweii.anylayer.AnimHelper;
import per.goweii.anylayer.LayerManager;

public class ErrorLayerAnim implements LayerManager.IAnim {
    public ErrorLayerAnim(TypeFragment fragment) {
    }

    @Override
    public Animator inAnim(View target) {
        return AnimHelper.createAlphaInAnim(target);
    }

    @Override
    public Animator outAnim(View target) {
        return AnimHelper.createAlphaOutAnim(target);
    }
}
