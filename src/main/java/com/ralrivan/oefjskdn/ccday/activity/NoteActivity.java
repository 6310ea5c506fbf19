/*
 * Note editor keyed by the title it is opened with: it loads the text saved under that title in
 * the "note" preferences, and saving writes the edited text back under the same key and closes.
 */
package com.ralrivan.oefjskdn.ccday.activity;

import android.content.SharedPreferences;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.ralrivan.oefjskdn.ccday.base.BaseActivity;

import ysyp.leying.ccdy.R;

/** One note per title (extra "noteEventStr"), kept in the "note" preferences. */
public class NoteActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit;
    }

    @Override
    protected void initView() {
        String extra = getIntent().getStringExtra("noteEventStr");
        // A missing extra becomes an empty title, so all notes opened without a title share one
        // key.
        String title = extra == null ? "" : extra;
        initTopBar(title);
        ((TextView) findViewById(R.id.title)).setText(title);
        SharedPreferences sp = getSharedPreferences("note", MODE_PRIVATE);
        EditText edit = findViewById(R.id.edit);
        edit.setText(sp.getString(title, ""));
        Button save = findViewById(R.id.save);
        save.setText("保存");
        save.setOnClickListener(v -> {
            // apply() writes in the background, so finish() runs without waiting for the disk.
            sp.edit().putString(title, edit.getText().toString()).apply();
            Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show();
            finish();
        });
    }
}
