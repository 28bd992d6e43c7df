/*
 * Binds AddLogActivity's annotated fields to views in the source layout and wires five clickable
 * views (back icon, submit text, time field and the two option rows) to target.onViewClicked. The
 * constructor finds each view by id, casts it to the field's type and assigns it to the target,
 * keeping the clickable views in private fields. unbind clears every bound field, removes the five
 * click listeners and drops the target, so it may run only once.
 */
package com.telvodex.xydistrict.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvodex.xydistrict.R;

public class AddLogActivity_ViewBinding<T extends AddLogActivity> implements Unbinder {
    protected T target;

    /**
     * The five view fields hold the clickable views so unbind can detach their listeners; each is
     * set once in the constructor.
     */
    private View view2131231123;

    private View view2131231127;

    private View view2131230966;

    private View view2131231067;

    private View view2131231063;

    @UiThread
    public AddLogActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent, and castView throws when the view is not
        // an ImageView, naming the field and method in the message.
        view = Utils.findRequiredView(source, R.id.title_img_left, "field 'titleImgLeft' and method 'onViewClicked'");
        target.titleImgLeft = Utils.castView(view, R.id.title_img_left, "field 'titleImgLeft'", ImageView.class);
        view2131231123 = view;
        // Each listener filters rapid repeat clicks and passes the clicked view to onViewClicked,
        // which chooses the action by view id.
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
        // Views without click handling are found and cast in one step and are not kept in the
        // private fields.
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", RelativeLayout.class);
        target.logtheme = Utils.findRequiredViewAsType(source, R.id.logtheme, "field 'logtheme'", EditText.class);
        view = Utils.findRequiredView(source, R.id.logtime, "field 'logtime' and method 'onViewClicked'");
        target.logtime = Utils.castView(view, R.id.logtime, "field 'logtime'", TextView.class);
        view2131230966 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.logpeople = Utils.findRequiredViewAsType(source, R.id.logpeople, "field 'logpeople'", TextView.class);
        target.logcontent = Utils.findRequiredViewAsType(source, R.id.logcontent, "field 'logcontent'", EditText.class);
        target.logremark = Utils.findRequiredViewAsType(source, R.id.logremark, "field 'logremark'", EditText.class);
        target.selectImgMale = Utils.findRequiredViewAsType(source, R.id.selectImgMale, "field 'selectImgMale'", ImageView.class);
        // Both option rows bind to LinearLayout fields and share the same onViewClicked entry
        // point as the title buttons.
        view = Utils.findRequiredView(source, R.id.selectmale, "field 'selectmale' and method 'onViewClicked'");
        target.selectmale = Utils.castView(view, R.id.selectmale, "field 'selectmale'", LinearLayout.class);
        view2131231067 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.selectImgFeMale = Utils.findRequiredViewAsType(source, R.id.selectImgFeMale, "field 'selectImgFeMale'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.selectFemale, "field 'selectFemale' and method 'onViewClicked'");
        target.selectFemale = Utils.castView(view, R.id.selectFemale, "field 'selectFemale'", LinearLayout.class);
        view2131231063 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // logtitle is bound last, but order does not matter because each lookup is independent.
        target.logtitle = Utils.findRequiredViewAsType(source, R.id.logtitle, "field 'logtitle'", EditText.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target marks bindings as already cleared, so a second call throws instead of
        // touching nulled fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.titleImgLeft = null;
        target.title = null;
        target.titleTextRight = null;
        target.titleLayout = null;
        target.logtheme = null;
        target.logtime = null;
        target.logpeople = null;
        target.logcontent = null;
        target.logremark = null;
        target.selectImgMale = null;
        target.selectmale = null;
        target.selectImgFeMale = null;
        target.selectFemale = null;
        target.logtitle = null;

        // Removing listeners before dropping the references keeps the views from calling into a
        // finished target.
        view2131231123.setOnClickListener(null);
        view2131231123 = null;
        view2131231127.setOnClickListener(null);
        view2131231127 = null;
        view2131230966.setOnClickListener(null);
        view2131230966 = null;
        view2131231067.setOnClickListener(null);
        view2131231067 = null;
        view2131231063.setOnClickListener(null);
        view2131231063 = null;

        // Clearing target makes any later unbind call hit the exception above.
        this.target = null;
    }
}
