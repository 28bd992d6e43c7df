/*
 * Binds AddHDActivity's annotated view fields to views found in the source layout, and routes
 * clicks on the three clickable views to target.onViewClicked. The constructor looks up each id,
 * casts it to the field's type and stores it on the target; unbind reverses this by clearing the
 * fields and detaching the click listeners. Calling unbind a second time throws.
 */
package com.telvodex.xydistrict.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvodex.xydistrict.R;
import com.telvodex.xydistrict.view.selectpicture.DragGridView;

public class AddHDActivity_ViewBinding<T extends AddHDActivity> implements Unbinder {
    protected T target;

    /**
     * These three fields keep the clickable views so unbind can remove their listeners after the
     * target's fields are cleared.
     */
    private View view2131231123;

    private View view2131231127;

    private View view2131230784;

    @UiThread
    public AddHDActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Butter Knife throws if the id is missing or the view has the wrong type, using the
        // description string in its message.
        view = Utils.findRequiredView(source, R.id.title_img_left, "field 'titleImgLeft' and method 'onViewClicked'");
        target.titleImgLeft = Utils.castView(view, R.id.title_img_left, "field 'titleImgLeft'", ImageView.class);
        view2131231123 = view;
        // DebouncingOnClickListener drops rapid repeat clicks before forwarding the view to
        // onViewClicked, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.title_text_right, "field 'titleTextRight' and method 'onViewClicked'");
        target.titleTextRight = Utils.castView(view, R.id.title_text_right, "field 'titleTextRight'", TextView.class);
        view2131231127 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.addHDTheme = Utils.findRequiredViewAsType(source, R.id.addHD_theme, "field 'addHDTheme'", EditText.class);
        view = Utils.findRequiredView(source, R.id.addHD_time, "field 'addHDTime' and method 'onViewClicked'");
        target.addHDTime = Utils.castView(view, R.id.addHD_time, "field 'addHDTime'", TextView.class);
        view2131230784 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.addHDPhone = Utils.findRequiredViewAsType(source, R.id.addHD_phone, "field 'addHDPhone'", EditText.class);
        target.HDContent = Utils.findRequiredViewAsType(source, R.id.sspContent, "field 'HDContent'", EditText.class);
        target.dragGridView = Utils.findRequiredViewAsType(source, R.id.dragGridView, "field 'dragGridView'", DragGridView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran; the exception stops a second release.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.titleImgLeft = null;
        target.title = null;
        target.titleTextRight = null;
        target.addHDTheme = null;
        target.addHDTime = null;
        target.addHDPhone = null;
        target.HDContent = null;
        target.dragGridView = null;

        // Listeners are detached so the views stop holding references to the target after
        // unbinding.
        view2131231123.setOnClickListener(null);
        view2131231123 = null;
        view2131231127.setOnClickListener(null);
        view2131231127 = null;
        view2131230784.setOnClickListener(null);
        view2131230784 = null;

        this.target = null;
    }
}
