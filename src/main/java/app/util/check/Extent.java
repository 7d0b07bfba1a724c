package app.util.check;

/**
 * A width and a height in dp.
 */
final class Extent {
    final float width;
    final float height;

    Extent(float width, float height) {
        this.width = width;
        this.height = height;
    }
}
