package unnamed;

public interface Marker4<T> {}
