/*
 * Abstract binding for the quiz layout. The constructor hands the component and root to
 * ViewDataBinding and keeps twelve views, among them four answer containers and their four text
 * views.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkLinearLayout;

/**
 * Holds the quiz's views as final fields, assigned once in the constructor.
 */
public abstract class ActivityGame2Binding extends ViewDataBinding {

    public final ImageView ivBack;
    public final RoundImageView ivImg;
    public final ImageView imgMusic, ivTip;
    /**
     * Named to pair by letter with the text views below, A through D.
     */
    public final StkLinearLayout optionA, optionB, optionC, optionD;
    public final TextView tvOptionA, tvOptionB, tvOptionC, tvOptionD;

    /**
     * Neighbours of the same type, such as the four StkLinearLayouts and the four TextViews, take
     * their meaning only from the parameter order, so a caller that swaps two of them swaps those
     * fields.
     */
    public ActivityGame2Binding(DataBindingComponent _bindingComponent, View _root, ImageView ivBack, RoundImageView ivImg,
                                ImageView imgMusic, ImageView ivTip, StkLinearLayout optionA, StkLinearLayout optionB,
                                StkLinearLayout optionC, StkLinearLayout optionD, TextView tvOptionA, TextView tvOptionB,
                                TextView tvOptionC, TextView tvOptionD) {
        // The Object cast picks the super overload taking an Object component; 0 means no
        // observable local fields.
        super((Object) _bindingComponent, _root, 0);
        this.ivBack = ivBack;
        this.ivImg = ivImg;
        this.imgMusic = imgMusic;
        this.ivTip = ivTip;
        this.optionA = optionA;
        this.optionB = optionB;
        this.optionC = optionC;
        this.optionD = optionD;
        this.tvOptionA = tvOptionA;
        this.tvOptionB = tvOptionB;
        this.tvOptionC = tvOptionC;
        this.tvOptionD = tvOptionD;
    }
}
