/**
 * Text screen opened from the Talar list: Tandishe with the text image /tniayesh.png.
 */
public class Tniayesh extends Tandishe {
	public Tniayesh(Rayzan m) {
		super(m, "/tniayesh.png");
	}
}
