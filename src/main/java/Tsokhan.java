/**
 * Text screen opened from the Talar list: Tandishe with the text image /tsokhan.png.
 */
public class Tsokhan extends Tandishe {
	public Tsokhan(Rayzan m) {
		super(m, "/tsokhan.png");
	}
}
