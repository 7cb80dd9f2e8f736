/*
 * Base fragment on the Fragmentation library that handles back presses and offers a simple message
 * channel. Attaching fails unless the host activity implements OnBackToFirstListener. Subclasses
 * call newHandler first; send then delivers messages to receive on that handler's thread.
 */
package com.teltevex.luxurycar.fragment.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.teltevex.luxurycar.fragment.JiuHomeFragment;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * 描述：继承自Fragmentation框架的Fragment
 */
public class BaseFragment extends SupportFragment {

    protected OnBackToFirstListener _mBackToFirstListener;
    private Handler handler;

    public interface OnBackToFirstListener {
        void onBackToFirstFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // 判断 Activity 是否实现 OnBackToFirstListener 接口
        if (context instanceof OnBackToFirstListener) {
            _mBackToFirstListener = (OnBackToFirstListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnBackToFirstListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        _mBackToFirstListener = null;
    }

    @Override
    public boolean onBackPressedSupport() {
        //如果当前Fragment有子Fragment，则让子Fragment消耗BACK KEY事件
        if (getChildFragmentManager().getBackStackEntryCount() > 1) {
            popChild();
        } else {
            //如果当前是首页,则直接关闭Activity
            if (this instanceof JiuHomeFragment) {
                //finish activity
                _mActivity.finish();
            } else {//否则回到第一个Fragment
                //回到首页
                _mBackToFirstListener.onBackToFirstFragment();
            }
        }
        // Always true, so the back event is consumed here in every branch.
        return true;
    }

    public void newHandler() {
        // Bound to the calling thread's looper, so newHandler must run on a looper thread before
        // any send.
        handler = new Handler(Looper.myLooper()) {
            @Override
            public void handleMessage(Message msg) {
                receive(msg);
            }
        };
    }

    public void receive(Message msg) {
    }

    public void send(int KEY, Object object) {
        Message msg = Message.obtain();
        msg.what = KEY;
        msg.obj = object;
        handler.sendMessage(msg);
    }
}
