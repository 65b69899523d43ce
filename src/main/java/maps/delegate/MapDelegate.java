/*
 * Wraps a remote IGoogleMapDelegate so callers can move the camera, read the projection and
 * register camera-idle and camera-move-started listeners. Each remote call catches RemoteException
 * and rethrows it wrapped in a_2, so callers never handle a checked exception. A non-null listener
 * is wrapped in a stub object before it is registered. A null listener is passed through as null.
 */
package maps.delegate;

import android.os.RemoteException;

import com.google.android.gms.maps.internal.IGoogleMapDelegate;

import o5.a_2;

import x.e_2;

import dh.c_2;

import ac.b_2;

import java.util.HashMap;
import java.util.Objects;

public class MapDelegate {
    // 注释:这段代码是一个类的定义,类名为MapDelegate

    public final IGoogleMapDelegate remote;
    // 注释:定义一个成员变量remote,类型为GoogleMapDelegate,用于存储远程地图代理对象

    public c_2 pendingUpdate;
    // 注释:定义一个成员变量pendingUpdate,类型为RemoteDelegateHolder

    public MapDelegate(IGoogleMapDelegate remote) {
        // 注释:这是MapDelegate类的构造函数,接收一个GoogleMapDelegate对象作为参数

        // 注释:创建两个HashMap实例,但不保存它们
        new HashMap<>();
        new HashMap<>();

        // The null check runs before assignment, and remote is final, so later calls can use
        // remote without checking it for null.
        Objects.requireNonNull(remote, "null reference");
        // 注释:使用Objects.requireNonNull方法确保remote参数不为null,如果为null则抛出NullPointerException异常

        this.remote = remote;
        // 注释:将传入的remote参数赋值给类的成员变量remote

    }

    /**
     * holder.d is cast to b_2 before moveCamera. A holder whose d has another type fails with
     * ClassCastException, and no remote call is made.
     */
    public final void execute(c_2 holder) {
        try {
            // Call moveCamera on the remote side with the holder's wrapped value.
            remote.moveCamera((b_2) holder.d);
        } catch (RemoteException e) {
            throw new a_2(e);
        }
    }

    /**
     * A new e_2 is built around the projection on each call, so nothing is cached between calls.
     */
    public final e_2 getMapState() {
        try {
            return new e_2(remote.getProjection());
        } catch (RemoteException e) {
            throw new a_2(e);
        }
    }

    public final void setListener(MapDelegate.InfoListener listener) {
        try {
            // Null is forwarded as null rather than being wrapped in a stub.
            if(listener == null) {
                remote.setOnCameraIdleListener(null);
            }

            else {
                remote.setOnCameraIdleListener(new InfoListenerStub(listener));
            }
        } catch (RemoteException e) {
            throw new a_2(e);
        }

    }

    public final void setClickListener(ClickListener clickListener) {
        try {
            if(clickListener == null){
                remote.setOnCameraMoveStartedListener(null);
            }else{
                remote.setOnCameraMoveStartedListener(new ClickListenerStub(clickListener));
            }
        } catch (RemoteException e) {
            throw new a_2(e);
        }
    }


    public interface CameraListener {
    }
    public interface ClickListener {
    }

    public interface InfoListener {
    }
    public interface ReadyListener {
    }
}
