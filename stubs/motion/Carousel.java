// Stands in for constraintlayout's Carousel, whose fields its runnable reads are private there: the layout, the
// animation delay, the target and current index, and the previous and next states.
package motion;

public class Carousel {
    public MotionLayout t;
    public int G;
    public int F;
    public int s;
    public int y;
    public int z;
}
