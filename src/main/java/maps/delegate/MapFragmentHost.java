/*
 * Holds a fragment, its activity and a remote holder, and builds a MapFragmentDelegate only when
 * activity and holder are both non-null and no delegate exists yet. onRemoteReady stores the
 * holder and then tries creation at once. Creation initializes MapsInitializer, gets a
 * MapViewDelegate for the activity and attaches a MapFragmentDelegate to the holder. It then hands
 * each consumer queued in pendingCallbacks to getMapAsync on the inherited delegate field and
 * empties the queue.
 */
package maps.delegate;

import android.app.Activity;
import android.os.RemoteException;

import androidx.fragment.app.Fragment;

import app.map.stub.MapCreator;
import app.map.stub.MapFragmentDelegateFactory;
import app.map.stub.MapViewDelegate;

import errors.RemoteRuntimeException;

import holders.RemoteDelegateHolder;

import remote.ObjectWrapper;
import remote.RemoteHost;

import services.ServiceNotAvailableException;

import java.util.ArrayList;
import java.util.List;

/**
 * Creates the map fragment delegate once the activity and the remote holder are set.
 */
public final class MapFragmentHost extends RemoteHost {
    // Fragment字段fragment
    public final Fragment fragment;
    // Activity字段activity
    public Activity activity;
    // RemoteDelegateHolder字段remoteDelegate
    public RemoteDelegateHolder remoteDelegate;
    // List字段pendingCallbacks
    public final List pendingCallbacks = new ArrayList<>();

    // 构造函数,接收一个Fragment参数
    public MapFragmentHost(Fragment fragment) {
        this.fragment = fragment;
    }

    // 重写的方法,接收一个RemoteDelegateHolder参数
    @Override
    public final void onRemoteReady(RemoteDelegateHolder holder) {
        // 将接收到的holder赋值给remoteDelegate
        this.remoteDelegate = holder;
        // 调用createDelegate()方法
        createDelegate();
    }

    // 方法createDelegate()
    public final void createDelegate() {
        // 如果activity和remoteDelegate都不为null并且delegate为null
        if (activity != null && remoteDelegate != null && this.delegate == null) {
            // pendingCallbacks is cleared only after every queued consumer has been handed over.
            // An early return on a null MapViewDelegate, a RemoteException (rethrown as
            // RemoteRuntimeException) or a swallowed ServiceNotAvailableException leaves the queue
            // intact.
            try {
                boolean initialized = MapsInitializer.initialized;
                // initialize runs while holding the MapsInitializer class lock, so it is
                // serialized with any other code synchronized on that class; its second and third
                // arguments are null.
                synchronized (MapsInitializer.class) {
                    MapsInitializer.initialize(activity, null, null);
                }
                // 创建一个MapCreator对象creator
                MapCreator creator = MapFragmentDelegateFactory.create(this.activity, null);
                // 创建一个MapViewDelegate对象mapViewDelegate,并赋值为creator.newMapViewDelegate(activity)
                MapViewDelegate mapViewDelegate = creator.newMapViewDelegate(new ObjectWrapper<>(activity));
                // 如果mapViewDelegate为null
                if (mapViewDelegate == null) {
                    // 返回
                    return;
                }
                // 调用remoteDelegate的attachDelegate()方法,传入一个MapFragmentDelegate对象
                remoteDelegate.attachDelegate(new MapFragmentDelegate(this.fragment, mapViewDelegate));
                // 遍历pendingCallbacks中的每个对象
                for (DelegateConsumer consumer : (List<DelegateConsumer>)this.pendingCallbacks){
                    // 调用delegate的getMapAsync()方法,接收到的consumer参数
                    ((MapFragmentDelegate)this.delegate).getMapAsync(consumer);
                }
                // 清空pendingCallbacks集合
                pendingCallbacks.clear();

            } catch (RemoteException e) {
                // 如果发生远程异常,抛出RemoteRuntimeException异常
                throw new RemoteRuntimeException(e);
            }catch (ServiceNotAvailableException ignored){

            }
        }
    }
}
