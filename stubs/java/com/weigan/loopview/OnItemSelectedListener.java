// Stand-in for the unserved library com.weigan:loopView: the wheel's selection callback.
package com.weigan.loopview;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
