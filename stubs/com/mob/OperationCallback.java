// Stand-in for MobSDK (not served): result callback of submitPolicyGrantResult.
package com.mob;

public abstract class OperationCallback<T> {

    public void onComplete(T data) {
    }

    public void onFailure(Throwable t) {
    }
}
