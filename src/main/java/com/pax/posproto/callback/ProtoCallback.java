package com.pax.posproto.callback;

import androidx.annotation.Keep;

import java.util.ArrayList;

/**
 * Abstract listener that carries progress status and the set of cmds to hook; the hook list starts
 * null and is created lazily on the first non-empty setHookCmd.
 */
@Keep
public abstract class ProtoCallback {

    private ArrayList<String>   hookCmds;
    /**
     * Volatile so that a thread calling open sees the object another thread is waiting on in
     * block.
     */
    private volatile Object  block;

    public ProtoCallback() {

    }

    /**
     * wait on a new block object until it is released
     */
    private void block()
    {
        if (block == null) {
            try {
                block = new Object();
                block.wait();
            } catch (InterruptedException e) {
                e.printStackTrace();
                block = null;
            }
        }
    }

    /**
     * release the block object
     */
    private void open()
    {
        if (block != null) {
            block.notifyAll();
            block = null;
        }
    }

    /**
     * get all hooked cmds
     * @return ArrayList
     */
    public ArrayList<String> getHookCmds() {
        // Returns the live list, not a copy, so callers can change the hooked cmds; null until a
        // cmd has been set.
        return this.hookCmds;
    }

    /**
     * callback passing cmd status string
     *
     * @param cmdStatus cmd status
     */
    public abstract void onProgress(String cmdStatus);

    /**
     * add a cmd to the hooked cmds, null or empty is ignored
     * @param cmd cmd to hook
     */
    public final void setHookCmd(String cmd)
    {
        if (cmd == null || cmd.length() == 0) {
            return;
        }
        if (this.hookCmds != null) {
            this.hookCmds.add(cmd);
        } else {
            this.hookCmds = new ArrayList<>();
            this.hookCmds.add(cmd);
        }
    }

    /**
     * set copy
     * @param cmds list of cmds
     */
    public void setHookCmds(ArrayList<String> cmds) {
        // A shallow clone, so later changes to the caller's list do not reach this callback; null
        // clears the hooks.
        this.hookCmds = cmds != null ? (ArrayList<String>) cmds.clone() : cmds;
    }

}
