// Stand-in for the AnyLayer library (not served): a layer's animation.
package per.goweii.anylayer;

import android.animation.Animator;
import android.view.View;

public class LayerManager {
    public interface IAnim {
        Animator inAnim(View target);

        Animator outAnim(View target);
    }
}
