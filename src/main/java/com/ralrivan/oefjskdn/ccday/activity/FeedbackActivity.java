/*
 * Feedback form on the shared edit layout. The button rejects blank input with a toast; otherwise
 * it thanks the user and closes the screen, and the listener does nothing else with the text.
 */
package com.ralrivan.oefjskdn.ccday.activity;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.ralrivan.oefjskdn.ccday.base.BaseActivity;

import ysyp.leying.ccdy.R;

public class FeedbackActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit;
    }

    @Override
    protected void initView() {
        initTopBar("意见反馈");
        ((TextView) findViewById(R.id.title)).setText("请写下您的意见或建议");
        EditText edit = findViewById(R.id.edit);
        Button save = findViewById(R.id.save);
        save.setText("提交");
        save.setOnClickListener(v -> {
            // trim() makes input of only spaces or newlines count as empty, so such input keeps
            // the screen open.
            if (edit.getText().toString().trim().isEmpty()) {
                Toast.makeText(this, "请输入反馈内容", Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(this, "感谢您的反馈", Toast.LENGTH_SHORT).show();
            finish();
        });
    }
}
