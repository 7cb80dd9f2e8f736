/*
 * An empty activity whose behaviour all comes from BaseActivity.
 */
package com.teltevex.luxurycar.jiuhome;

import com.teltevex.luxurycar.activity.base.BaseActivity;

public class MonthPayment_Activity extends BaseActivity {
}
