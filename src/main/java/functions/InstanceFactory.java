package functions;

import com.github.mikephil.charting.utils.MPPointF;

import kotlin.jvm.functions.Function0;

/**
 * Lazy values of the chart marker views: kind 15 is the offset point of a RainChartMarkerView
 * (owner), moved by the marker so that it stays inside the chart.
 */
public final class InstanceFactory implements Function0<Object> {
    public final int kind;
    public final Object owner;

    public InstanceFactory(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            default:
                return new MPPointF();
        }
    }
}
