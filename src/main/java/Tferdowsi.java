/**
 * Text screen opened from the Talar list: Tandishe with the text image /tferdowsi.png.
 */
public class Tferdowsi extends Tandishe {
	public Tferdowsi(Rayzan m) {
		super(m, "/tferdowsi.png");
	}
}
