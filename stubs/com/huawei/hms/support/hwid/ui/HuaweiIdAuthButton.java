// Stand-in for HUAWEI ID's HuaweiIdAuthButton: a plain sign-in button for layouts.
package com.huawei.hms.support.hwid.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class HuaweiIdAuthButton extends Button {
  public HuaweiIdAuthButton(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
