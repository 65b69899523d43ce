/*
 * Draws flat colours, lines and markers each time the view is invalidated, with none of the map
 * tiles, labels or buildings that Google Maps shows.
 */
package com.google.android.gms.maps.internal;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;

/**
 * Part of the Google Maps stand-in: the map's view. Draws a plain ground for the map type, the polylines and
 * the markers (their icon, or a dot); a long press, a tap and a drag reach the map as they do on a device.
 */
public final class MapSurface extends View {
    private static final int[] GROUND = {Color.WHITE, 0xFFE8E4D8, 0xFF3B4A3A, 0xFFDCE5C8, 0xFF46553F};

    private final MapRenderer map;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestures;
    private boolean dragging;

    MapSurface(Context context, MapRenderer map) {
        super(context);
        this.map = map;
        this.gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                map.longPress(e.getX(), e.getY());
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return map.tap(e.getX(), e.getY());
            }

            @Override
            public boolean onScroll(MotionEvent down, MotionEvent e, float dx, float dy) {
                if (!dragging) {
                    dragging = true;
                    map.startMove(MapRenderer.REASON_GESTURE);
                }
                map.target = map.projection().fromScreen(getWidth() / 2.0 + dx, getHeight() / 2.0 + dy);
                invalidate();
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = gestures.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && dragging) {
            dragging = false;
            map.endMove();
        }
        return handled;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(GROUND[map.mapType >= 0 && map.mapType < GROUND.length ? map.mapType : 1]);
        ProjectionImpl projection = map.projection();
        paint.setStyle(Paint.Style.STROKE);
        for (PolylineImpl polyline : map.polylines) {
            Path path = new Path();
            boolean first = true;
            for (LatLng latLng : polyline.options.c) {
                Point p = projection.toScreen(latLng);
                if (first) path.moveTo(p.x, p.y);
                else path.lineTo(p.x, p.y);
                first = false;
            }
            paint.setColor(polyline.options.q);
            paint.setStrokeWidth(polyline.options.d);
            canvas.drawPath(path, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        for (MarkerImpl marker : map.markers) {
            if (!marker.options.Q1 || marker.options.c == null) continue;
            Point p = projection.toScreen(marker.options.c);
            Object icon = marker.options.x == null ? null : ac.b_2.a_2.unwrap(marker.options.x.a);
            if (icon instanceof Bitmap) {
                Bitmap bitmap = (Bitmap) icon;
                canvas.drawBitmap(bitmap, p.x - bitmap.getWidth() / 2f, p.y - bitmap.getHeight(), paint);
            } else {
                // A marker with no icon is a red dot here, where Google Maps draws its default
                // pin.
                paint.setColor(Color.RED);
                canvas.drawCircle(p.x, p.y, 8 * getResources().getDisplayMetrics().density, paint);
            }
        }
    }
}
