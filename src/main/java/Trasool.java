/**
 * Text screen opened from the Talar list: Tandishe with the text image /trasool.png.
 */
public class Trasool extends Tandishe {
	public Trasool(Rayzan m) {
		super(m, "/trasool.png");
	}
}
