/*
 * Builds a binding by reflection: getDataBinder looks the layout id up in a table filled once at
 * class load, gets that binding class's id table through viewIds, and calls the constructor at
 * index 0 of getConstructors(). Any failure comes back as an IllegalStateException.
 */
package flc.ast;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import flc.ast.databinding.ActivityCartoonAlbumBindingImpl;
import flc.ast.databinding.ActivityCartoonHeadBindingImpl;
import flc.ast.databinding.ActivityCartoonRecordBindingImpl;
import flc.ast.databinding.ActivityCartoonTempBindingImpl;
import flc.ast.databinding.ActivityCreateCanvasBindingImpl;
import flc.ast.databinding.ActivityDrawBindingImpl;
import flc.ast.databinding.ActivityGame1BindingImpl;
import flc.ast.databinding.ActivityGame2BindingImpl;
import flc.ast.databinding.ActivityGameRecordBindingImpl;
import flc.ast.databinding.ActivityHomeDetailsBindingImpl;
import flc.ast.databinding.ActivityHomeMoreBindingImpl;
import flc.ast.databinding.ActivityMakeImageBindingImpl;
import flc.ast.databinding.ActivityMakeRecordBindingImpl;
import flc.ast.databinding.ActivityMakeShootBindingImpl;
import flc.ast.databinding.ActivityPreviewImgBindingImpl;
import flc.ast.databinding.ActivitySelPictureBindingImpl;
import flc.ast.databinding.ActivityShootResultBindingImpl;
import flc.ast.databinding.ActivityStickerBindingImpl;
import flc.ast.databinding.ActivityTempKindBindingImpl;
import flc.ast.databinding.FragmentCartoonBindingImpl;
import flc.ast.databinding.FragmentColorListBindingImpl;
import flc.ast.databinding.FragmentGameBindingImpl;
import flc.ast.databinding.FragmentPartListBindingImpl;

/**
 * Builds each layout's binding: the views whose ids the binding's table lists, in ascending id
 * order, are handed to its constructor.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps a layout id to its binding class. It is filled only by the static block and read only
     * by getDataBinder, so a layout with no entry here cannot be bound.
     */
    private static final SparseArray<Class<? extends ViewDataBinding>> BINDINGS = new SparseArray<>();

    static {
        // Each entry must name the class whose constructor fits that layout's views. The order of
        // these puts does not matter, because SparseArray keeps its keys sorted.
        BINDINGS.put(R.layout.activity_cartoon_album, ActivityCartoonAlbumBindingImpl.class);
        BINDINGS.put(R.layout.activity_cartoon_record, ActivityCartoonRecordBindingImpl.class);
        BINDINGS.put(R.layout.activity_game_record, ActivityGameRecordBindingImpl.class);
        BINDINGS.put(R.layout.activity_home_details, ActivityHomeDetailsBindingImpl.class);
        BINDINGS.put(R.layout.activity_home_more, ActivityHomeMoreBindingImpl.class);
        BINDINGS.put(R.layout.activity_make_image, ActivityMakeImageBindingImpl.class);
        BINDINGS.put(R.layout.activity_make_record, ActivityMakeRecordBindingImpl.class);
        BINDINGS.put(R.layout.activity_make_shoot, ActivityMakeShootBindingImpl.class);
        BINDINGS.put(R.layout.activity_preview_img, ActivityPreviewImgBindingImpl.class);
        BINDINGS.put(R.layout.activity_cartoon_head, ActivityCartoonHeadBindingImpl.class);
        BINDINGS.put(R.layout.activity_cartoon_temp, ActivityCartoonTempBindingImpl.class);
        BINDINGS.put(R.layout.activity_sel_picture, ActivitySelPictureBindingImpl.class);
        BINDINGS.put(R.layout.fragment_cartoon, FragmentCartoonBindingImpl.class);
        BINDINGS.put(R.layout.activity_create_canvas, ActivityCreateCanvasBindingImpl.class);
        BINDINGS.put(R.layout.activity_draw, ActivityDrawBindingImpl.class);
        BINDINGS.put(R.layout.activity_temp_kind, ActivityTempKindBindingImpl.class);
        BINDINGS.put(R.layout.activity_shoot_result, ActivityShootResultBindingImpl.class);
        BINDINGS.put(R.layout.activity_sticker, ActivityStickerBindingImpl.class);
        BINDINGS.put(R.layout.activity_game1, ActivityGame1BindingImpl.class);
        BINDINGS.put(R.layout.activity_game2, ActivityGame2BindingImpl.class);
        BINDINGS.put(R.layout.fragment_game, FragmentGameBindingImpl.class);
        BINDINGS.put(R.layout.fragment_color_list, FragmentColorListBindingImpl.class);
        BINDINGS.put(R.layout.fragment_part_list, FragmentPartListBindingImpl.class);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View root, int layoutId) {
        // An unknown layout id yields null here. viewIds then throws NullPointerException, which
        // the catch turns into IllegalStateException.
        Class<? extends ViewDataBinding> impl = BINDINGS.get(layoutId);
        try {
            // The component and the root go first, matching the leading parameters of the binding
            // constructors.
            List<Object> args = new ArrayList<>();
            args.add(bindingComponent);
            args.add(root);
            SparseIntArray viewIds = viewIds(impl);
            // SparseIntArray keeps its keys in ascending order.
            for (int i = 0; i < viewIds.size(); i++) {
                View view = root.findViewById(viewIds.keyAt(i));
                // A listed id with no view in this layout is skipped, not passed as null, so each
                // later view moves one parameter left. For example, with ids 5, 9 and 12 and no
                // view 9, the arguments are component, root, view 5, view 12.
                if (view != null) {
                    args.add(view);
                }
            }
            // The arguments go in list order. A wrong count or type throws
            // IllegalArgumentException, and an exception thrown inside the constructor arrives
            // wrapped in InvocationTargetException.
            return (ViewDataBinding) impl.getConstructors()[0].newInstance(args.toArray());
        } catch (ReflectiveOperationException | RuntimeException e) {
            // Reflective and runtime failures alike become one unchecked exception that names the
            // layout id and keeps the cause.
            throw new IllegalStateException("Cannot bind layout " + layoutId, e);
        }
    }

    /**
     * Returns the value of the first static SparseIntArray field found among the declared fields.
     * It is read with a null receiver because the field is static, and setAccessible lets a
     * private field be read.
     */
    private static SparseIntArray viewIds(Class<?> impl) throws IllegalAccessException {
        for (Field field : impl.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) && field.getType() == SparseIntArray.class) {
                field.setAccessible(true);
                return (SparseIntArray) field.get(null);
            }
        }
        // With no such field the table is empty, so only the component and the root reach the
        // constructor.
        return new SparseIntArray();
    }
}
