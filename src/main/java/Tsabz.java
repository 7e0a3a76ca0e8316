/**
 * Text screen opened from the Talar list: Tandishe with the text image /tsabz.png.
 */
public class Tsabz extends Tandishe {
	public Tsabz(Rayzan m) {
		super(m, "/tsabz.png");
	}
}
