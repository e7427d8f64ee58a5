/*
 * Wraps a Shape and tests it for collision against another wrapped shape, pairing latitude with
 * width and longitude with height as two box axes. Instances sort by latitude, and the public next
 * and visited fields let callers chain bounds and mark them during a pass; this class never reads
 * them.
 */
package com.didi.sdk.map.common.base.overlay.collision;

public class ShapeBounds implements Comparable {

    private Shape shape = null;
    public ShapeBounds next = null;
    public boolean visited = false;

    @Override
    public int compareTo(Object other) {
        // Casts to ShapeBounds, so comparing with any other type throws ClassCastException;
        // ordering is by ascending latitude only.
        return this.compareByLatitude((ShapeBounds)other);
    }

    public ShapeBounds(Shape shape) {
        this.shape = shape;
    }

    public Shape getShape() {
        return this.shape;
    }

    public boolean overlaps(ShapeBounds other) {
        Shape otherShape = other.getShape();
        double latitude = this.latitudeOf(this.shape);
        double longitude = this.longitudeOf(this.shape);
        double otherLatitude = this.latitudeOf(otherShape);
        double otherLongitude = this.longitudeOf(otherShape);
        // Each gap is the centre distance minus half the summed sizes, and a negative gap on both
        // axes means overlap; for example, centres 10 apart with widths 8 and 6 give 10 - 7 = 3,
        // so no overlap.
        double latitudeGap = Math.abs(latitude - otherLatitude) - (otherShape.getWidth() + this.shape.getWidth()) / 2.0F;
        double longitudeGap = Math.abs(longitude - otherLongitude) - (otherShape.getHeight() + this.shape.getHeight()) / 2.0F;
        // Also tests the other shape moved down in latitude by this shape's width, so overlaps is
        // true for a direct hit or for a hit after that shift.
        double shiftedLatitudeGap = Math.abs(latitude - (otherLatitude - this.shape.getWidth())) - (otherShape.getWidth() + this.shape.getWidth()) / 2.0F;
        return latitudeGap < 0.0D && longitudeGap < 0.0D?true:shiftedLatitudeGap < 0.0D && longitudeGap < 0.0D;
    }

    public boolean intersects(ShapeBounds other) {
        Shape otherShape = other.getShape();
        double latitude = this.latitudeOf(this.shape);
        double longitude = this.longitudeOf(this.shape);
        double otherLatitude = this.latitudeOf(otherShape);
        double otherLongitude = this.longitudeOf(otherShape);
        double latitudeGap = Math.abs(latitude - otherLatitude) - (otherShape.getWidth() + this.shape.getWidth()) / 2.0F;
        double longitudeGap = Math.abs(longitude - otherLongitude) - (otherShape.getHeight() + this.shape.getHeight()) / 2.0F;
        // Same test as overlaps without the shifted check; touching edges (gap exactly 0) do not
        // count.
        return latitudeGap < 0.0D && longitudeGap < 0.0D;
    }

    private double latitudeOf(Shape target) {
        return target.getLatitude();
    }

    private double longitudeOf(Shape target) {
        return target.getLongitude();
    }

    public int compareByLatitude(ShapeBounds other) {
        Shape otherShape = other.getShape();
        double latitude = this.latitudeOf(this.shape);
        double otherLatitude = this.latitudeOf(otherShape);
        return latitude < otherLatitude?-1:(latitude > otherLatitude?1:0);
    }

    public boolean overlapsWithMargin(ShapeBounds other, double margin) {
        Shape otherShape = other.getShape();
        double latitude = this.latitudeOf(this.shape);
        double longitude = this.longitudeOf(this.shape);
        double width = this.shape.getWidth();
        double height = this.shape.getHeight();
        double otherLatitude = this.latitudeOf(otherShape);
        double otherLongitude = this.longitudeOf(otherShape);
        double otherWidth = otherShape.getWidth();
        double otherHeight = otherShape.getHeight();
        double latitudeGap;
        // Subtracts the full width of the shape with the smaller latitude (the other's width when
        // latitudes are equal) and counts the margin twice per axis; for example, latitudes 0 and
        // 10, widths 4 and 2, margin 1 give 10 - 4 - 2 = 4, so no overlap.
        if(latitude < otherLatitude) {
            latitudeGap = Math.abs(latitude - otherLatitude) - width - margin * 2.0D;
        } else {
            latitudeGap = Math.abs(latitude - otherLatitude) - otherWidth - margin * 2.0D;
        }

        double longitudeGap = Math.abs(longitude - otherLongitude) - (height + otherHeight) / 2.0D - margin * 2.0D;
        return latitudeGap < 0.0D && longitudeGap < 0.0D;
    }
}
