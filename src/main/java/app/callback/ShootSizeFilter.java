/*
 * Filters camera sizes by delegating each size, with index, to a static matcher picked by mode: 0
 * uses MakeShootActivity.invokeMatchesWidth, 1 uses BaseCameraViewActivity.g, and any other value
 * uses CameraActivity.l.
 */
package app.callback;

import com.otaliastudios.cameraview.size.Size;
import com.otaliastudios.cameraview.size.SizeSelectors;
import com.valtaza.camera.kit.base.BaseCameraViewActivity;
import com.valtaza.camera.kit.filter.CameraActivity;

import flc.ast.activity.MakeShootActivity;

public final class ShootSizeFilter implements SizeSelectors.Filter {

    public final int mode;
    public final int index;

    /**
     * The arguments come as index then mode, the reverse of the order in which the fields are
     * assigned.
     */
    public ShootSizeFilter(int index, int mode) {
        this.mode = mode;
        this.index = index;
    }

    public final boolean accepts(Size size) {
        switch (this.mode) {
            case 0:
                return MakeShootActivity.invokeMatchesWidth(this.index, size);
            case 1:
                return BaseCameraViewActivity.g(this.index, size);
            default:
                return CameraActivity.l(this.index, size);
        }
    }
}
