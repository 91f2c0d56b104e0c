/*
 * Holds German text for organs in three parallel arrays that share one index. The key at position
 * i in names, the name at i in foreignNames and the detail at i in details all describe the same
 * organ. A reader finds a key's index in names and takes the other two arrays at that index, so
 * all three arrays must keep the same length and order. The key array is OrganTable.KEYS itself,
 * so this table, the French table and the Spanish table all line up on one order.
 */
package com.hssn.muscles;

/**
 * German organ table of the rotating 3D organ screen: the English key, the German name and the German
 * detail of each organ, in parallel.
 */
public class GermanTable {
	/**
	 * Assigns the shared array reference rather than a copy, so the keys and their order come from
	 * OrganTable alone. Any change to that array is seen here and in the other language tables at
	 * once.
	 */
	public String[] names = OrganTable.KEYS;
	/**
	 * Twenty-eight German names, one per key in key order. Inserting, removing or reordering one
	 * entry shifts every later name onto the wrong organ.
	 */
	public String[] foreignNames = {
		"Nebenniere",
		"After",
		"Aorta",
		"aufsteigender Dickdarm",
		"Blinddarm",
		"absteigender Dickdarm",
		"Zwölffingerdarm",
		"Speiseröhre",
		"Gallenblase",
		"Herz",
		"Krummdarm",
		"Leerdarm",
		"Niere",
		"linker Unterlappen",
		"linker Oberlappen",
		"Leber",
		"Bauchspeicheldrüse",
		"Mastdarm",
		"rechter Unterlappen",
		"rechter Mittellappen",
		"rechter Oberlappen",
		"Sigma",
		"Milz",
		"Magen",
		"Luftröhre",
		"querer Dickdarm",
		"Harnblase",
		"Wurmfortsatz",
	};
	/**
	 * One German description per key, in the same order as foreignNames. For example, entry 9
	 * pairs with the name at index 9, Herz, and with the key at index 9.
	 */
	public String[] details = {
		"Die Nebennieren sitzen oben auf den Nieren. Sie bilden Hormone wie Adrenalin und Cortisol.",
		"Der After ist die Öffnung am Ende des Verdauungskanals, durch die der Kot den Körper verlässt.",
		"Die Aorta ist die größte Arterie des Körpers. Sie führt sauerstoffreiches Blut aus der linken Herzkammer.",
		"Der aufsteigende Dickdarm zieht auf der rechten Bauchseite vom Blinddarm bis zur Leber.",
		"Der Blinddarm ist der sackförmige Anfang des Dickdarms. Er nimmt den Inhalt des Krummdarms auf.",
		"Der absteigende Dickdarm zieht auf der linken Bauchseite abwärts bis zum Sigma.",
		"Der Zwölffingerdarm ist der erste Abschnitt des Dünndarms. In ihn münden Galle und Bauchspeichel.",
		"Die Speiseröhre ist ein Muskelschlauch, der die Nahrung vom Rachen in den Magen befördert.",
		"Die Gallenblase speichert und konzentriert die von der Leber gebildete Galle.",
		"Das Herz ist ein Hohlmuskel mit vier Kammern, der das Blut durch die Gefäße pumpt.",
		"Der Krummdarm ist der letzte Abschnitt des Dünndarms. Er nimmt Vitamin B12 und Gallensalze auf.",
		"Der Leerdarm ist der mittlere Abschnitt des Dünndarms, in dem die meisten Nährstoffe aufgenommen werden.",
		"Die Nieren filtern das Blut und bilden den Harn. Sie helfen auch, den Blutdruck zu regeln.",
		"Der linke Unterlappen ist der untere der beiden Lappen der linken Lunge.",
		"Der linke Oberlappen ist der obere Lappen der linken Lunge. Zu ihm gehört die Lingula neben dem Herzen.",
		"Die Leber ist das größte innere Organ. Sie bildet Galle, speichert Glykogen und verarbeitet Nährstoffe und Gifte.",
		"Die Bauchspeicheldrüse bildet Verdauungsenzyme sowie die Hormone Insulin und Glukagon.",
		"Der Mastdarm ist der letzte Abschnitt des Dickdarms. Er speichert den Kot bis zur Entleerung.",
		"Der rechte Unterlappen ist der unterste der drei Lappen der rechten Lunge.",
		"Der rechte Mittellappen liegt zwischen Ober- und Unterlappen. Nur die rechte Lunge hat einen Mittellappen.",
		"Der rechte Oberlappen ist der oberste der drei Lappen der rechten Lunge.",
		"Das Sigma ist der S-förmige Abschnitt des Dickdarms zwischen absteigendem Dickdarm und Mastdarm.",
		"Die Milz filtert das Blut, baut alte rote Blutkörperchen ab und wirkt an der Immunabwehr mit.",
		"Der Magen speichert die Nahrung und beginnt sie mit Säure und Enzymen zu verdauen.",
		"Die Luftröhre leitet die Atemluft vom Kehlkopf zu den Bronchien der Lunge.",
		"Der quere Dickdarm zieht unterhalb von Leber und Magen von rechts nach links durch den Bauch.",
		"Die Harnblase ist ein Muskelsack im Becken, der den Harn aus den Nieren sammelt.",
		"Der Wurmfortsatz ist ein dünner Anhang des Blinddarms. Er enthält lymphatisches Gewebe.",
	};
}
