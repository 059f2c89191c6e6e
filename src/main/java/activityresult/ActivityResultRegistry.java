/*
 * Keeps the bookkeeping that links result requests to their callbacks. Each string key gets a
 * unique random request code and is mapped both ways. A callback is installed either directly
 * through registerCallback, or through a lifecycle observer from register that installs it on
 * start. dispatchResult turns an incoming request code back into a key. It then hands the parsed
 * result to a live callback, or parks the raw result until a callback appears. unregisterKey tears
 * all of this down, and it is also called on destroy.
 */
package activityresult;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;

import kotlin.random.Random;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public abstract class ActivityResultRegistry {

	// RequestCode 和 Key 双向映射
	public final HashMap requestCodeToKey = new HashMap<>();
	public final HashMap keyToRequestCode = new HashMap<>();

	// key和生命周期的映射
	public final HashMap lifecycleContainers = new HashMap<>();

	/**
	 * dispatchResult delivers straight to a callback only for keys listed here, and unregisterKey
	 * keeps a listed key's request code alive.
	 */
	public ArrayList launchedKeys = new ArrayList<>();

    /**
     * Key to CallbackAndContract for callbacks able to receive a result right now; filled by
     * registerCallback and on ON_START, removed on ON_STOP and by unregisterKey.
     */
    public final transient HashMap pendingCallbacks = new HashMap<>();

    // key值和返回值
    public final HashMap pendingResults = new HashMap<>();

    /**
     * Raw ActivityResult objects stored by key while no callback can take them; they are parsed
     * with the contract only when a callback is installed.
     */
    public final Bundle pendingActivityResults = new Bundle();

	public abstract void onLaunch(int requestCode, ActivityResultContract contract, Object input);

	/**
	 * Returns false only when the request code is unknown. A live callback for a launched key
	 * receives the parsed result, and the key leaves launchedKeys. In every other case the raw
	 * result replaces any parked entry for the key, and the method still returns true.
	 */
	public final boolean dispatchResult(int requestCode, int resultCode, Intent resultData) {
		String key = (String)requestCodeToKey.get(requestCode);
		if (key == null) {
			return false;
		}

		CallbackAndContract t = (CallbackAndContract) pendingCallbacks.get(key);
		if (t != null) {
			ActivityResultCallback listener = t.callback;
			if (listener != null && launchedKeys.contains(key)) {
				listener.onActivityResult(t.contract.parseResult(resultCode, resultData));
				launchedKeys.remove(key);
				return true;
			}
		}
		pendingResults.remove(key);
		ActivityResult par = new ActivityResult(resultCode, resultData);
		pendingActivityResults.putParcelable(key, par);
		return true;
	}

	public final void generateRequestCode(String key) {
		if (keyToRequestCode.get(key) != null) {
			return;
		}
		// nextInt(2147418112) yields 0 to 2147418111, so adding 65536 gives 65536 to 2147483647:
		// codes never fall below 65536 and never overflow int.
		int requestCode = Random.Default.nextInt(2147418112) + 65536;
		// Try the next random
		while (requestCodeToKey.containsKey(requestCode)) {
			requestCode = Random.Default.nextInt(2147418112) + 65536;
		}
		requestCodeToKey.put(requestCode, key);
		keyToRequestCode.put(key, requestCode);
	}

	public final void unregisterKey(String key) {
		// While a launch is outstanding, the code-to-key mapping is kept so a late result can
		// still be matched to its key by dispatchResult.
		if (!launchedKeys.contains(key)) {
			Integer remove = (Integer) keyToRequestCode.remove(key); // 根据key获取requestCode
			if (remove != null) {
				requestCodeToKey.remove(remove);
			}
		}
		pendingCallbacks.remove(key);
		if (pendingResults.containsKey(key)) {
			Objects.toString(pendingResults.get(key));
			pendingResults.remove(key);
		}
		if (pendingActivityResults.containsKey(key)) {
			Objects.toString(pendingActivityResults.getParcelable(key));
			pendingActivityResults.remove(key);
		}

		// 遍历所有的key对应的生命周期的绑定关系
		LifecycleContainer container = (LifecycleContainer) lifecycleContainers.get(key);
		if (container != null) {
			ArrayList observers = container.observers;
			for (LifecycleEventObserver e : (ArrayList<LifecycleEventObserver>) observers) {
				container.lifecycle.removeObserver(e);
			}
			observers.clear();
			lifecycleContainers.remove(key);
		}
	}

	/**
	 * Registration must happen before the owner reaches STARTED, otherwise IllegalStateException.
	 * The callback is not installed here; the added observer installs it on ON_START.
	 */
	public final RegisteredLauncher register(final String key, final LifecycleOwner owner,
	final ActivityResultContract contract, final ActivityResultCallback callback) {
		final Lifecycle lifecycle = owner.getLifecycle();
		if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) { // 检测owner是否已在开启状态
			throw new IllegalStateException("LifecycleOwner " + owner + " is "
					+ "attempting to register while current state is "
					+ lifecycle.getCurrentState() + ". LifecycleOwners must call register before "
					+ "they are STARTED.");
		}
		generateRequestCode(key);
		// Reusing the container for a repeated key lets observers pile up on it; each call adds
		// one more observer.
		LifecycleContainer wrappedLifecycle = (LifecycleContainer) lifecycleContainers.get(key); // 检测是否已经注册进去
		if (wrappedLifecycle == null) {
			wrappedLifecycle = new LifecycleContainer(lifecycle);
		}

		RegistryLifecycleObserver observer = new RegistryLifecycleObserver(this, key, callback, contract);
		wrappedLifecycle.lifecycle.addObserver(observer); // 绑定生命周期
		wrappedLifecycle.observers.add(observer);
		lifecycleContainers.put(key, wrappedLifecycle);

		return new RegisteredLauncher(this, key, contract, 0);
	}

	/**
	 * Installs the callback at once with no lifecycle. It first delivers a parked parsed result,
	 * then a parked raw result parsed through the contract, so it may fire twice in that order.
	 */
	public final RegisteredLauncher registerCallback (final String key, final ActivityResultContract contract, final ActivityResultCallback callback) {
		generateRequestCode(key);
		pendingCallbacks.put(key, new CallbackAndContract(contract, callback)); // 回调添加到对应的key里面

		if (pendingResults.containsKey(key)) {
			final Object pre = pendingResults.get(key);
			pendingResults.remove(key);
			callback.onActivityResult(pre);
		}
		final ActivityResult par = (ActivityResult) pendingActivityResults.getParcelable(key);
		if (par != null) {
			pendingActivityResults.remove(key);
			callback.onActivityResult(contract.parseResult(par.getResultCode(), par.getData()));
		}
		return new RegisteredLauncher(this, key, contract, 1);
	}
}
