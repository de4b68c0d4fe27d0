/*
 * Shows one idiom, passed in the "idiom" extra, as the sole TextView content of its screen. The
 * static start method builds and launches that intent.
 */
package com.vr9.cv62.tvl;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.bafenyi.zh.bafenyilib.base.BFYBaseActivity;

public class DetailActivity extends BFYBaseActivity {
    public static void start(Context context, String idiom) {
        // No new-task flag is added, so the context is expected to be an Activity.
        context.startActivity(new Intent(context, DetailActivity.class).putExtra("idiom", idiom));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView textView = new TextView(this);
        // If the extra is absent, getStringExtra gives null and the TextView shows empty text.
        textView.setText(getIntent().getStringExtra("idiom"));
        setContentView(textView);
    }
}
