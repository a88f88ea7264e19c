package iab;

/** Marker for consumption callbacks: nothing in the program consumes a purchase, so it has no methods. */
public interface ConsumeFinishedListener {
}
