/*
 * Abstract screen with a toolbar: it inflates the content from a subclass's ViewBinding, fills a
 * centred title TextView and an optional right-hand action from string resources, and wires the
 * toolbar's back arrow to finish the activity. The ids toolbar, txt_main_title and save must exist
 * in the bound layout, and onCreate looks them up before it calls initTitle.
 */
package com.pelmevex.gzbang.ui.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.pelmevex.gzbang.R;

public abstract class BaseTopActivity extends BaseNotchActivity {

    protected Toolbar toolbar;
    protected TextView titleView;
    protected TextView save;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(getViewBinding().getRoot());
        toolbar = findViewById(R.id.toolbar);
        titleView = findViewById(R.id.txt_main_title);
        save = findViewById(R.id.save);
        // initTitle runs before setSupportActionBar, and the action bar title is then set to null,
        // so only titleView shows the screen name.
        initTitle();
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(getHomeAsUpIndicatorResId());
            actionBar.setTitle(null);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

    }

    private void initTitle() {
        titleView.setSelected(true);
        String titleStr = null;

        try {
            // getString throws for an id that is not a string resource, such as 0; the exception
            // is swallowed, so such an id leaves the title text as the layout set it.
            titleStr = getString(getTitleStrRes());
        } catch (Exception e) {

        }

        if (!TextUtils.isEmpty(titleStr)) {
            titleView.setText(titleStr);
        }

        String rightStr = null;

        try {
            rightStr = getString(getRightStrRes());
        } catch (Exception e) {

        }

        // Only a resolvable, non-empty right string makes save visible and sends its clicks to
        // onRightClick; otherwise save is left as the layout set it.
        if (!TextUtils.isEmpty(rightStr)) {
            save.setVisibility(View.VISIBLE);
            save.setText(rightStr);
            save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRightClick();
                }
            });
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's home arrow closes the screen.
        if (id == android.R.id.home) {
            finish();
            return false;
        }
        return super.onOptionsItemSelected(item);
    }

    protected int getHomeAsUpIndicatorResId() {
        return R.mipmap.nav_back;
    }

    protected abstract void onRightClick();

    protected abstract ViewBinding getViewBinding();

    protected abstract int getTitleStrRes();

    protected abstract int getRightStrRes();

}
