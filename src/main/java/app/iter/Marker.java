package app.iter;

// 标记类
public class Marker {
}
