/**
 * Text screen opened from the Talar list: Tandishe with the text image /thirsa.png.
 */
public class Thirsa extends Tandishe {
	public Thirsa(Rayzan m) {
		super(m, "/thirsa.png");
	}
}
