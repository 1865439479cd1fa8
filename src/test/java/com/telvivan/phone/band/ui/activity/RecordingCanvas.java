package com.telvivan.phone.band.ui.activity;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** Keeps the paths and lines a chart draws, so tests can read where its series lie. */
class RecordingCanvas extends Canvas {
    private final List<Path> paths = new ArrayList<>();
    private final List<Integer> colors = new ArrayList<>();
    final List<float[]> lines = new ArrayList<>();

    static RecordingCanvas draw(View chart) {
        RecordingCanvas canvas = new RecordingCanvas();
        chart.draw(canvas);
        return canvas;
    }

    @Override
    public void drawPath(Path path, Paint paint) {
        paths.add(new Path(path));
        colors.add(paint.getColor());
    }

    @Override
    public void drawLine(float x0, float y0, float x1, float y1, Paint paint) {
        lines.add(new float[]{x0, y0, x1, y1});
    }

    /** Bounds of the path drawn in this colour. */
    RectF bounds(int color) {
        RectF bounds = new RectF();
        paths.get(colors.indexOf(color)).computeBounds(bounds, true);
        return bounds;
    }
}
