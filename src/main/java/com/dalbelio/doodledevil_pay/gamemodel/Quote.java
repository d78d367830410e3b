/*
 * Keeps a fixed in-memory table of short quotes, each tagged with an element name, and draws a
 * chosen quote as an animated on-screen caption. The constructor stores the game object and fills
 * the table through init, so getQuote works as soon as an instance exists. getQuote scans the
 * whole table for exact element matches and returns one of them, or a new QuoteData from the
 * no-argument constructor when nothing matches. DrawQuote and DrawQuoteCentered take a time value
 * t that drives a slide-in and then a sway, preparing and drawing labels through the game's fonts.
 * deleteLabels releases those labels afterwards.
 */
package com.dalbelio.doodledevil_pay.gamemodel;

import com.dalbelio.doodledevil_pay.MyGame;
import com.dalbelio.doodledevil_pay.utils.Constants;
import com.dalbelio.doodledevil_pay.utils.Utils;

import java.util.Vector;

import javax.microedition.khronos.opengles.GL10;

/**
 * Implementing Constants gives the class unqualified access to that interface's constants. Each
 * instance owns its own table built in init, so constructing two instances builds and holds the
 * whole table twice.
 */
public class Quote implements Constants {
	/**
	 * Entries are kept in insertion order. Element keys are not unique: most keys have several
	 * entries, and a few keys reappear in separate blocks further down. Lookup is a linear scan,
	 * so the order here only decides the position each match gets in a lookup's result list. It
	 * does not decide which entries match.
	 */
	Vector<QuoteData> gQuotes = new Vector<QuoteData>();
	
	/**
	 * Back-reference used by the draw methods for fontMedium, fontAuthor, SCR_W and the engine's
	 * m_useHD flag, and by deleteLabels. It is set once in the constructor and must be non-null
	 * before any of those methods run.
	 */
	MyGame m_game;
	/**
	 * Fills the table right away, so there is no separate load step. getQuote on a fresh instance
	 * already sees every entry. The cost of allocating every QuoteData below is paid once per
	 * instance.
	 */
	public Quote (MyGame game) {
		m_game = game;
		init();
	}
		
	
	/**
	 * Appends every entry to gQuotes without clearing it first, so a second call would double each
	 * key's entries. The constructor already calls it once. Arguments are element key, quote text
	 * and author, in that order. getQuote matches the key with String.equals, so case, spacing and
	 * hyphens here must match the caller's string exactly.
	 */
	void init() {
		
		// First entry, built with the no-argument constructor, so its fields are whatever that
		// constructor sets. It sits at index 0, but getQuote only returns it if a caller passes
		// that same element value. getQuote's no-match result is a separate new object, not this
		// one.
		gQuotes.add(new QuoteData());
	
		// These early entries have no explicit line breaks and reach the font's label code
		// unchanged. How they spread over lines is therefore up to that code and to the width
		// limit DrawQuote passes to initLabel.
		gQuotes.add(new QuoteData("Razorvine", "Every good thing in the world stands on the razor-edge of danger.", "Thornton Wilder"));
		gQuotes.add(new QuoteData("Razorvine", "Life is a razor, you are always in hot water or a scrape.", "John Updike"));
		
		// Three entries under one key. getQuote collects all three in table order and hands
		// Utils.rand the value 2 to pick one of them.
		gQuotes.add(new QuoteData("Spore", "A spore a day, keeps the boredom away.", "Quillwright"));
		gQuotes.add(new QuoteData("Spore", "If you've got a spore, protect it.", "starforger"));
		gQuotes.add(new QuoteData("Spore", "THIS...IS...SPORTA!!!!!!!", "starforger"));
		
		// This key and the next block's key carry the same five texts and authors. Each key needs
		// its own copies because getQuote compares only the element field and never maps one key
		// to another.
		gQuotes.add(new QuoteData("Chemical weapon", "We have no such weapons at all, no chemical weapons, no biological weapons.", "Mohammed Aldouri"));
		gQuotes.add(new QuoteData("Chemical weapon", "...we believe there are chemical weapons in Syria.","George W. Bush"));
		gQuotes.add(new QuoteData("Chemical weapon", "It clearly proves that diplomacy can win over the proliferation of nuclear, biological and chemical weapons.", "Javier Solana"));
		gQuotes.add(new QuoteData("Chemical weapon", "We know that he has stored secret supplies of biological and chemical weapons throughout his country.", "Al Gore"));
		gQuotes.add(new QuoteData("Chemical weapon", "The world community knows that Iraq has chemical weapons and biological weapons.", "Douglas Feith"));
		
		// Texts are equal to the previous block's. Identical strings also mean identical label
		// strings, so the fonts receive the same label text whichever of the two keys supplied it.
		gQuotes.add(new QuoteData("Biological weapon", "We have no such weapons at all, no chemical weapons, no biological weapons.", "Mohammed Aldouri"));
		gQuotes.add(new QuoteData("Biological weapon", "...we believe there are chemical weapons in Syria.","George W. Bush"));
		gQuotes.add(new QuoteData("Biological weapon", "It clearly proves that diplomacy can win over the proliferation of nuclear, biological and chemical weapons.", "Javier Solana"));
		gQuotes.add(new QuoteData("Biological weapon", "We know that he has stored secret supplies of biological and chemical weapons throughout his country.", "Al Gore"));
		gQuotes.add(new QuoteData("Biological weapon", "The world community knows that Iraq has chemical weapons and biological weapons.", "Douglas Feith"));

		
		// Five entries, so a lookup of this key passes 4 to Utils.rand and uses the result to
		// index the five collected matches.
		gQuotes.add(new QuoteData("Epidemic", "All the men in my life have been two things an epic and an epidemic.", "Ethel Waters"));
		gQuotes.add(new QuoteData("Epidemic", "Thought is an infection. In the case of certain thoughts, it becomes an epidemic.", "Wallace Stevens"));
		gQuotes.add(new QuoteData("Epidemic", "Enthusiasm is contagious. You can start an epidemic.", "Source Unknown"));
		gQuotes.add(new QuoteData("Epidemic", "A fashion is nothing but an induced epidemic.", "George Bernard Shaw"));
		// Empty author string. DrawQuote still measures it with stringWidth, prepares it and draws
		// it, so the author position uses whatever width the font reports for it.
		// DrawQuoteCentered never draws an author.
		gQuotes.add(new QuoteData("Epidemic", "Bird flu vs. Swine flu = ???", ""));
		
		// Three entries here. The lines within a block can be reordered freely; that only shifts
		// which random index picks which entry.
		gQuotes.add(new QuoteData("Earthquake", "Stupidity is an elemental force for which no earthquake is a match.", "Karl Kraus"));
		gQuotes.add(new QuoteData("Earthquake", "I used to sleep nude - until the earthquake.", "Alyssa Milano"));
		gQuotes.add(new QuoteData("Earthquake", "We learn geology the morning after the earthquake.", "Ralph Waldo Emerson"));
		
		// Three entries. The order written here is the order of the match list that Utils.rand's
		// result indexes.
		gQuotes.add(new QuoteData("Tsunami", "The election is not a tsunami where you need the help of an army to rescue people.", "Ibrahim Lipumba"));
		gQuotes.add(new QuoteData("Tsunami", "In general, the impact of the tsunami is a lot less than the human impact.", "Clive Wilkinson"));
		gQuotes.add(new QuoteData("Tsunami", "This is not a ripple effect. This is a tsunami.", "Jennifer Dunn"));
		
		gQuotes.add(new QuoteData("Armageddon", "We will have to wait a little longer to see if Armageddon has arrived.", "John McCain"));
		gQuotes.add(new QuoteData("Armageddon", "We stand at Armageddon and we battle for the Lord.", "Theodore Roosevelt"));
		
		// Single entry, so getQuote takes the size-one branch and returns it without calling
		// Utils.rand. This caption is the same on every lookup.
		gQuotes.add(new QuoteData("Poison gas", "Politics are very much like war. We may even have to use poison gas at times.", "Winston Churchill"));
		
		// Ten entries, the largest of the early keys. The random index covers the ten collected
		// matches, which keep the order they have here.
		gQuotes.add(new QuoteData("Democracy", "We're not perfect, but we do have democracy.", "Hugo Chavez"));
		gQuotes.add(new QuoteData("Democracy", "Democracy gives every man the right to be his own oppressor.", "James Russell Lowell"));
		gQuotes.add(new QuoteData("Democracy", "Democracy is finding proximate solutions to insoluble problems.", "Reinhold Niebuhr"));
		gQuotes.add(new QuoteData("Democracy", "You don't spread democracy through the barrel of a gun.", "Helen Thomas"));
		gQuotes.add(new QuoteData("Democracy", "It will take years to bring Iraq the democracy it deserves.", "Bill Owens"));
		gQuotes.add(new QuoteData("Democracy", "Democracy means the opportunity to be everyone's slave.", "Karl Kraus"));
		gQuotes.add(new QuoteData("Democracy", "A full and fair discussion is essential to democracy.", "George Soros"));
		gQuotes.add(new QuoteData("Democracy", "Tyranny naturally arises out of democracy.", "Plato"));
		gQuotes.add(new QuoteData("Democracy", "Democracy is beautiful in theory in practice it is a fallacy.", "Benito Mussolini"));
		gQuotes.add(new QuoteData("Democracy", "Democracy is indispensable to socialism.", "Vladimir Lenin"));
		
		// Six entries. Each call with this key collects them into a new Vector, so no match list
		// is cached between lookups.
		gQuotes.add(new QuoteData("Dictatorship", "Whenever you have an efficient government you have a dictatorship.", "Harry Truman"));
		gQuotes.add(new QuoteData("Dictatorship", "The question is whether we trade dictatorship for chaos.", "Joseph Biden"));
		gQuotes.add(new QuoteData("Dictatorship", "The world will not accept dictatorship or domination.", "Mikhail Gorbachev"));
		gQuotes.add(new QuoteData("Dictatorship", "When dictatorship is a fact, revolution becomes a right.", "Victor Hugo"));
		gQuotes.add(new QuoteData("Dictatorship", "Television has made dictatorship impossible, but democracy unbearable.", "Shimon Peres"));
		gQuotes.add(new QuoteData("Dictatorship", "The class struggle necessarily leads to the dictatorship of the proletariat.", "Karl Marx"));
		
		// Eight entries. Adding or removing lines in a block only changes how many matches
		// getQuote collects; no count or index elsewhere in this class depends on it.
		gQuotes.add(new QuoteData("Communism", "For us in Russia, communism is a dead dog, while, for many people in the West, it is still a living lion.", "Alexander Solzhenitsyn"));
		gQuotes.add(new QuoteData("Communism", "Socialism is simply Communism for people without the testosterone to man the barricades.", "Gary North"));
		gQuotes.add(new QuoteData("Communism", "There is a specter haunting Europe, the specter of Communism.", "Karl Marx"));
		gQuotes.add(new QuoteData("Communism", "It was patriotism, not communism, that inspired me.", "Ho Chi Minh"));
		gQuotes.add(new QuoteData("Communism", "Socialism is the same as Communism, only better English.", "George Bernard Shaw"));
		gQuotes.add(new QuoteData("Communism", "Communism works, if everybody stopped carring about money.", "John Smith"));
		gQuotes.add(new QuoteData("Communism", "All I know is I'm not a Marxist.", "Karl Marx"));
		gQuotes.add(new QuoteData("Communism", "Let's not talk about Communism. Communism was just an idea, just pie in the sky.", "Boris Yeltsin"));
		
		// A single-entry key, returned directly by the size-one branch of getQuote.
		gQuotes.add(new QuoteData("AK-47", "The negative side is that sometimes it is beyond control", "Mikhail Kalashnikov"));
		
		// Two entries, followed by single-entry keys. A two-entry key passes 1 to Utils.rand.
		gQuotes.add(new QuoteData("Army", "I am not afraid of an army of lions led by a sheep; I am afraid of an army of sheep led by a lion", "Alexander the Great"));
		gQuotes.add(new QuoteData("Army", "If my soldiers were to begin to think, not one of them would remain in the army", "Frederick II"));
		gQuotes.add(new QuoteData("BFG 9000", "It was the first weapon that really made us swoon", "X-Play's Top 10"));
		gQuotes.add(new QuoteData("Battle cruiser", "Military power wins battles, but spiritual power wins wars", "General G. C. Marshall"));
		
		gQuotes.add(new QuoteData("Bazooka", "A bazooka is the skeleton key of the impatient", "Will Timmins"));
		gQuotes.add(new QuoteData("Bomber", "The more bombers, the less room for doves of peace", "Nikita Khrushchev"));
		
		// Long single-line texts like this one depend on the width limit DrawQuote passes to
		// initLabel. DrawQuoteCentered passes no width at all.
		gQuotes.add(new QuoteData("Cannon", "The sound of a kiss is not so loud as that of a cannon, but its echo lasts a great deal longer", "Oliver Wendell Holmes"));
		gQuotes.add(new QuoteData("Cellulose", "Corn is an OK source for ethanol. But if you really want to hit a homerun, you need to go to cellulose", "Daniel Kammen"));
		gQuotes.add(new QuoteData("City", "City life is millions of people being lonesome together", "Henry David Thoreau"));
		gQuotes.add(new QuoteData("Corruption", "The more corrupt the state, the more laws", "Publius Cornelius Tacitus"));
		gQuotes.add(new QuoteData("Cyberspace", "In Cyberspace, the First Amendment is a local ordinance.", "John Perry Barlow"));
		
		// Keys with spaces, like this one, must be passed with the same single space and the same
		// capitalization. getQuote does no trimming or case folding.
		gQuotes.add(new QuoteData("Death ray gun", "We come in peace.", "Martian ambassador"));
		gQuotes.add(new QuoteData("Death star", "I have you now!", "Darth Vader"));
		gQuotes.add(new QuoteData("Death star", "That's no moon. It's a space station.", "Obi-Wan"));
		gQuotes.add(new QuoteData("Death star", "We're doomed.", "C-3PO"));
		gQuotes.add(new QuoteData("Desert eagle", "You can get more with a nice word and a gun than you can with a nice word", "Al Capone"));
		gQuotes.add(new QuoteData("Disintegrator", "Black holes are where God divided by zero", "Stephen Wright"));
		gQuotes.add(new QuoteData("Empire", "No one is free who has not obtained the empire of himself", "Pythagoras"));
		gQuotes.add(new QuoteData("Flamethrower", "Sometimes it is better to light a flamethrower than curse the darkness", "Terry Pratchett"));
		gQuotes.add(new QuoteData("Force field", "Force is all-conquering, but its victories are short-lived", "Abraham Lincoln"));
		gQuotes.add(new QuoteData("Hand grenade", "I heard a grenade to the head is the best medicine!", "S.T.A.L.K.E.R"));
		// One of the longest texts without line breaks. DrawQuote prepares it with the SCR_W − 20
		// width limit and moves the block up from the anchor by half of the resulting label
		// height.
		gQuotes.add(new QuoteData("Helicopter", "Scientists tell us that the fastest animal on earth, with a top speed of 120 feet per second, is a cow that has been dropped out of a helicopter", "Dave Barry"));
		gQuotes.add(new QuoteData("Land mine", "Land mines kill more children than soldiers, and they keep killing after wars are over", "Bill Clinton"));
		gQuotes.add(new QuoteData("Light saber", "The child's skill with a lightsaber are most impressive", "Star Wars"));
		gQuotes.add(new QuoteData("Missile", "If it is your time, love will track you down like a cruise missile", "Lynda Barry"));
		gQuotes.add(new QuoteData("Napalm", "I love the smell of napalm in the morning...", "Kilgore"));
		gQuotes.add(new QuoteData("Plasmagun", "I want to build a plasma gun from microwave parts...", "help.com"));
		gQuotes.add(new QuoteData("Radar", "There is no way in which to understand the world without first detecting it through the radar-net of our senses", "Diane Ackerman"));
		gQuotes.add(new QuoteData("Space marine", "There are no passengers on spaceship earth. We are all crew", "Marshall McLuhan"));
		gQuotes.add(new QuoteData("Space ship", "The earth is like a spaceship that didn't come with an operating manual", "R. Buckminster Fuller"));
		gQuotes.add(new QuoteData("Submarine", "We all live in a yellow submarine!", "The Beatles"));
		gQuotes.add(new QuoteData("Surveillance", "Big Brother is watching you.", "truth"));
		gQuotes.add(new QuoteData("Tank", "The engine of the tank is a weapon just as the main-gun", "Heinz Guderian"));
		gQuotes.add(new QuoteData("Terrorism", "The war against terrorism is terrorism", "Woody Harrelson"));
		gQuotes.add(new QuoteData("Vacuum bomb", "We can destroy ourselves by cynicism and disillusion, just as effectively as by bombs", "Kenneth Clark"));
		
		// These keys each hold one entry, so each lookup returns the table's own QuoteData
		// instance. Any change a caller makes to the returned object changes what later lookups
		// return.
		gQuotes.add(new QuoteData("Murder", "Murder is always a mistake - one should never do anything one cannot talk about after dinner", "Oscar Wilde"));
		gQuotes.add(new QuoteData("Theft", "It's no crime to steal from a thief", "Proverb"));
		gQuotes.add(new QuoteData("Lust", "Love begins with an image; lust with a sensation", "Mason Cooley"));
		gQuotes.add(new QuoteData("Gluttony", "In love, as in gluttony, pleasure is a matter of the utmost precision", "Italo Calvino"));
		gQuotes.add(new QuoteData("Greed", "There are many things that we would throw away if we were not afraid that others might pick them up", "Oscar Wilde"));
		gQuotes.add(new QuoteData("Sloth", "Sloth makes all things difficult, but industry all easy", "Benjamin Franklin"));
		gQuotes.add(new QuoteData("Wrath", "A hangover is the wrath of grapes", "Unknown"));
		gQuotes.add(new QuoteData("Envy", "Envy shoots at others and wounds itself", "Proverb"));
		gQuotes.add(new QuoteData("Pride", "Temper gets you into trouble. Pride keeps you there", "Proverb"));
		gQuotes.add(new QuoteData("Heresy", "The heresy of one age becomes the orthodoxy of the next", "Helen Keller"));
		
		gQuotes.add(new QuoteData("Heavens", "He who thinks himself wise, O heavens! is a great fool", "Voltaire"));
		
		// This key's two entries sit next to the next key's two. Keys are grouped only visually;
		// blank lines and adjacency carry no meaning for the lookup.
		gQuotes.add(new QuoteData("Soul", "You don't have a soul. You are a Soul. You have a body", "C.S. Lewis"));
		gQuotes.add(new QuoteData("Soul", "Friendship is a single soul dwelling in two bodies", "Aristotle"));
		gQuotes.add(new QuoteData("Friendship", "If you live to be 100, I hope I live to be 100 minus 1 day, so I never have to live without you", "Winnie the Pooh"));
		gQuotes.add(new QuoteData("Friendship", "Truly great friends are hard to find, difficult to leave, and impossible to forget", "Proverb"));
		
		gQuotes.add(new QuoteData("Food", "Forget love, I'd rather fall in chocolate", "Unknown"));
		gQuotes.add(new QuoteData("Food", "I will not eat oysters. I want my food dead. Not sick. Not wounded. Dead.", "Woody Allen"));
		gQuotes.add(new QuoteData("Lawyer", "If you don't get a lawyer who knows law then get the one who knows the Judge!", "Coluche"));
		
		gQuotes.add(new QuoteData("Politician", "I was really too honest a man to be a politician and live", "Socrates"));
		gQuotes.add(new QuoteData("Witch", "I'm not a Witch; I'm your wife", "The Princess Bride"));
		gQuotes.add(new QuoteData("Frankenstein", "We live in a Newtonian world of Einsteinian physics ruled by Frankenstein logic", "David Russell"));
		gQuotes.add(new QuoteData("Cthulhu", "Anything that looks like Godzilla wearing an octopus hat shouldnt be hard to find", "The Real Ghost Busters"));
		gQuotes.add(new QuoteData("Mutant", "I Love Being A Turtle", "Michelangelo"));
		
		gQuotes.add(new QuoteData("Cerberus", "Those that I fight I do not hate, those that I guard I do not love", "William Butler Yeats"));
		
		gQuotes.add(new QuoteData("Hydra", "When you cut off one Hydra head, two more grow back", "Proverb"));
		gQuotes.add(new QuoteData("Diseases", "The Earth has a skin and that skin has diseases, one of its diseases is called man", "Friedrich Nietzsche"));
		gQuotes.add(new QuoteData("Suffering", "The heart was made to be broken", "Oscar Wilde"));
		gQuotes.add(new QuoteData("Inferno", "Maybe this world is another planet's Hell", "Aldous Huxley"));
		gQuotes.add(new QuoteData("Styx", "Don't pay the ferryman before he gets you to the other side", "Proverb"));
		gQuotes.add(new QuoteData("Sect", "Marge, when I join an underground cult, I expect a little support from my family", "Homer Simpson"));
		
		gQuotes.add(new QuoteData("TNT", "Desire, like the atom, is explosive with creative force", "Paul Vernon Buser"));
		gQuotes.add(new QuoteData("Bomb", "I would take a bomb, but I can't stand the noise", "Joe E. Lewis"));
		gQuotes.add(new QuoteData("Acid", "Memories are like stones, time and distance erode them like acid", "Ugo Betti"));
		
		gQuotes.add(new QuoteData("Robot", "Y'know where steel wool comes from? Robot sheep!", "Hank Ketcham"));
		gQuotes.add(new QuoteData("AI", "Before we work on artificial intelligence why don't we do something about natural stupidity?", "Steve Polyak"));
		
		// The same words appear later under a soldier key with an explicit line break. Because the
		// strings differ, the fonts treat them as separate label strings.
		gQuotes.add(new QuoteData("War", "We make war that we may live in peace", "Aristotle"));
		gQuotes.add(new QuoteData("Copyright", "Only one thing is impossible for God: To find any sense in any copyright law on the planet", "Mark Twain"));
		gQuotes.add(new QuoteData("Gambling", "Gambling: The sure way of getting nothing for something", "Wilson Mizner"));
		// Both entries share this key exactly as spelled here. getQuote matches only a caller
		// passing that same spelling; any other spelling falls through to the no-match result.
		gQuotes.add(new QuoteData("Psycology", "Freud: If it's not one thing, it's your mother", "Robin Williams"));
		gQuotes.add(new QuoteData("Psycology", "Idleness is the parent of psychology", "Friedrich Nietzsche"));
		gQuotes.add(new QuoteData("Atheism", "To believe in God is impossible - to not believe in Him is absurd", "Voltaire"));
		
		gQuotes.add(new QuoteData("Dove", "Censure acquits the raven, but pursues the dove", "Juvenal"));
		gQuotes.add(new QuoteData("Bat", "It's better to light a candle then to curse the darkness", "Dr. Carl Sagan"));
		gQuotes.add(new QuoteData("Piranha", "People eat fish. Fish don't eat people", "Piranha Movie"));
		gQuotes.add(new QuoteData("Wolf", "Fear makes the wolf bigger than he is", "Proverb"));
		
		gQuotes.add(new QuoteData("Duergar", "Give me a paladin, where's the paladin!", "Fly"));
		// This entry and the next share text and author under two keys. Both keys therefore yield
		// the same caption and the same label string.
		gQuotes.add(new QuoteData("Mithril", "My Precious", "Gollum"));
		gQuotes.add(new QuoteData("Adamantite", "My Precious", "Gollum"));
		gQuotes.add(new QuoteData("Teleport", "God will protect me.", "Famous Last Words"));
		// Two entries here and three for the next key. Every lookup picks fresh from the whole
		// matching set, and nothing in getQuote stops the same entry from being chosen on
		// consecutive calls.
		gQuotes.add(new QuoteData("Unicorn", "A truly wise man never plays leapfrog with a unicorn.", "Proverb"));
		gQuotes.add(new QuoteData("Unicorn", "A wise man never plays leap frog with a unicorn... except for Chuck Norris.", "ChaCha!"));
		gQuotes.add(new QuoteData("Silver", "The silver lining is always easier to find in someone else's cloud.", "Unknown"));
		gQuotes.add(new QuoteData("Silver", "A common grayness silvers everything.", "Robert Browning"));
		gQuotes.add(new QuoteData("Silver", "Genius without education is like silver in the mine.", "Benjamin Franklin"));
		
		gQuotes.add(new QuoteData("Illusion", "Illusion is the first of all pleasures.", "Francois Voltaire"));
		gQuotes.add(new QuoteData("Illusion", "Don't be fooled by appearances, but be a master of illusion.", "Unknown"));
		gQuotes.add(new QuoteData("Illusion", "Simple minds... simple pleasures...", "Fall-from-Grace"));
		
		// Four entries with the same author string. The author label stays the same whichever is
		// picked; only the text label changes.
		gQuotes.add(new QuoteData("Modron", "Nordom is a fearsome cubic warrior!", "Nordom"));
		gQuotes.add(new QuoteData("Modron", "Nordom and crossbows wish to go in search for trouble!", "Nordom"));
		gQuotes.add(new QuoteData("Modron", "I'm a little Modron short and stout.", "Nordom"));
		gQuotes.add(new QuoteData("Modron", "Said desire will begin immediately.", "Nordom"));
		
		gQuotes.add(new QuoteData("Illithid", "Do Illithids breathe?", "Famous Last Words"));
		
		gQuotes.add(new QuoteData("Astral", "I can forge planes with my power! I can unmake you!", "The Transcendent One"));
		// A text of three dots still has a non-zero length, so DrawQuote draws it. Drawing stops
		// only when the text or the element is empty.
		gQuotes.add(new QuoteData("Astral", "...", "The Silent King"));
		
		gQuotes.add(new QuoteData("King", "Being happy is better than being king.", "African Proverb"));
		gQuotes.add(new QuoteData("King", "I am the lizard king. I can do anything.", "Jim Morrison"));
		
		gQuotes.add(new QuoteData("Adventurers", "I am not an adventurer by choice but by fate.", "Vincent van Gogh"));
		gQuotes.add(new QuoteData("Adventurers", "Adventure is just bad planning.", "Roald Amundsen"));
		
		// These texts end with a trailing space. The space stays part of the string passed to
		// initLabel, drawLabel and deleteLabel, so the label string differs from the same words
		// without it.
		gQuotes.add(new QuoteData("Quest", "The terrible thing about the quest for truth is that you find it. ", "Remy de Gourmont"));
		gQuotes.add(new QuoteData("Quest", "The quest of the absolute leads into the four-dimensional world. ", "Arthur Eddington"));
		
		gQuotes.add(new QuoteData("Party", "Individually, we are one drop. Together, we are an ocean.", "Ryunosuke Satoro"));
		gQuotes.add(new QuoteData("Party", "Talent wins games, but teamwork and intelligence wins championships.", "Michael Jordan"));
		
		gQuotes.add(new QuoteData("Experience", "Experience is a hard teacher because she gives the test first, the lesson afterwards.", "Unknown"));
		gQuotes.add(new QuoteData("Experience", "Experience is the name we give to our past mistakes.", "Oscar Wilde"));
		
		gQuotes.add(new QuoteData("Mountain", "You can never conquer the mountain. You can only conquer yourself.", "James Whittaker"));
		gQuotes.add(new QuoteData("Mountain", "The man who removes a mountain begins by carrying away small stones. ", "William Faulkner"));
		
		gQuotes.add(new QuoteData("Lair", "The man who fights too long against dragons becomes a dragon himself.", "Friedrich Nietzsche"));
		gQuotes.add(new QuoteData("Lair", "Meddle not in the affairs of the dragon; for you are crunchy and taste good with ketchup.", "Unknown"));
		
		gQuotes.add(new QuoteData("Rogue", "Well, I'm not going to sit here and pretend that I haven't been a rogue most of my life. ", "Jack Nicholson"));
		gQuotes.add(new QuoteData("Rogue", "A thread will tie an honest man better than a chain a rogue.", "Scottish Proverb"));
		
		gQuotes.add(new QuoteData("Dead dragon", "If the lion and dragon fight, they will both die.", "Tadashi Adachi"));
		
		gQuotes.add(new QuoteData("Key", "Action is the foundational key to all success. ", "Pablo Picasso"));
		gQuotes.add(new QuoteData("Key", "To hide the key to your heart is to risk forgetting where you placed it.", "Timothy Childers"));
		
		gQuotes.add(new QuoteData("Secret door", "Don't spend time beating on a wall, hoping to transform it into a door. ", "Coco Chanel"));
		gQuotes.add(new QuoteData("Secret door", "When one door is closed, don't you know, another is open. ", "Bob Marley"));
		
		gQuotes.add(new QuoteData("Trap", "I don't want the cheese, I just want to get out of the trap.", "Spanish Proverb"));
		gQuotes.add(new QuoteData("Trap", "Love is a trap. When it appears, we see only its light, not its shadows.", "Paulo Coelho"));
		
		gQuotes.add(new QuoteData("Maze", "Life is a maze in which we take the wrong turn before we have learnt to walk.", "Cyril Connolly"));
		gQuotes.add(new QuoteData("Maze", "Real obstacles don't take you in circles. They can be overcome. Invented ones are like a maze. ", "Barbara Sher"));
		
		gQuotes.add(new QuoteData("Princess", "You may be a princess or the richest woman in the world, but you cannot be more than a lady.", "Jennie Jerome Churchill"));
		gQuotes.add(new QuoteData("Princess", "Marry Prince William? I'd love that. Who wouldn't want to be a princess?", "Britney Spears"));
		
		gQuotes.add(new QuoteData("Death", "Every man dies - Not every man really lives.", "William Ross Wallace"));
		gQuotes.add(new QuoteData("Death", "We all die. The goal isn't to live forever, the goal is to create something that will.", "Chuck Palahniuk"));
		
		gQuotes.add(new QuoteData("Darkness", "Character, like a photograph, develops in darkness. ", "Yousuf Karsh"));
		gQuotes.add(new QuoteData("Darkness", "I say there is no darkness but ignorance. ", "William Shakespeare"));
		
		gQuotes.add(new QuoteData("Demon", "Whenever a thing is done for the first time, it releases a little demon.", "Emily Dickinson"));
		gQuotes.add(new QuoteData("Demon", "Not necessity, not desire - no, the love of power is the demon of men.", "Friedrich Nietzsche"));
		
		gQuotes.add(new QuoteData("Underground", "Fear has many eyes and can see things underground. ", "Miguel de Cervantes"));
		gQuotes.add(new QuoteData("Underground", "For every prohibition you create you also create an underground.", "Jello Biafra"));
		
		gQuotes.add(new QuoteData("Shadow", "A human being is only breath and shadow. ", "Sophocles"));
		gQuotes.add(new QuoteData("Shadow", "Men are the dreams of a shadow. ", "Pindar"));
		
		gQuotes.add(new QuoteData("Chaos", "Chaos is a friend of mine.", "Bob Dylan"));
		gQuotes.add(new QuoteData("Chaos", "Real discoveries come from chaos.", "Chuck Palahniuk"));
		
		gQuotes.add(new QuoteData("Angel", "In heaven an angel is nobody in particular.", "George Bernard Shaw"));
		gQuotes.add(new QuoteData("Angel", "We are each of us angels with only one wing, and we can only fly by embracing one another.", "Lucretius"));
		
		// Single entry. Its trailing space is kept as written, like the others above.
		gQuotes.add(new QuoteData("Resurrection", "Every parting gives a foretaste of death, every reunion a hint of the resurrection. ", "Arthur Schopenhauer"));
		
		gQuotes.add(new QuoteData("Light", "When you can't make them see the light, make them feel the heat. ", "Ronald Reagan"));
		gQuotes.add(new QuoteData("Light", "Thought the sun is gone, I have a light. ", "Kurt Cobain"));
		gQuotes.add(new QuoteData("Light", "There is a crack in everything, that's how the light gets in. ", "Leonard Cohen"));
		
		gQuotes.add(new QuoteData("Order", "Order without liberty and liberty without order are equally destructive. ", "Theodore Roosevelt"));
		gQuotes.add(new QuoteData("Order", "Civilization begins with order, grows with liberty and dies with chaos.", "Will Durant"));
		
		gQuotes.add(new QuoteData("Magic", "Art is a sense of magic. ", "Stan Brakhage"));
		gQuotes.add(new QuoteData("Magic", "It is important to remember that we all have magic inside us.", "Joanne Kathleen Rowling"));
		
		gQuotes.add(new QuoteData("Healing", "The greatest healing therapy is friendship and love.", "Hubert H. Humphrey"));
		gQuotes.add(new QuoteData("Healing", "Before healing others, heal yourself.", "Unknown"));
		
		gQuotes.add(new QuoteData("Prayer", "When the gods wish to punish us, they answer our prayers.", "Oscar Wilde"));
		gQuotes.add(new QuoteData("Prayer", "As long as algebra is taught in school, there will be prayer in school.", "Cokie Roberts"));
		
		// Objects:
		
		gQuotes.add(new QuoteData("Scroll", "Litera scripta manet", "Latin for 'the written word endures'"));
		// Entries under these section headings behave exactly like the rest. The headings only
		// group the source; getQuote ignores where an entry sits.
		gQuotes.add(new QuoteData("Potion", "A love potion without drug or herb, or any witch's spell; if you wish to be loved, love.", "Unknown"));
		gQuotes.add(new QuoteData("Wand", "It's not how big the wand is. It's how much magic is inside.", "John Fox"));
		
		// Spells:
		
		gQuotes.add(new QuoteData("Spell", "Life is a spell so exquisite that everything conspires to break it.", "Emily Dickinson"));
		gQuotes.add(new QuoteData("Fireball", "They say marriages are made in Heaven. But so is thunder and lightning. ", "Clint Eastwood"));
		gQuotes.add(new QuoteData("Cone of cold", "Winter must be cold for those with no warm memories.", "Unknown"));
		
		gQuotes.add(new QuoteData("Spellbook", "Alohomora - this spell opens and/or unlocks doors.", "List of spells in Harry Potter"));
		gQuotes.add(new QuoteData("Spellbook", "Aparecium - this spell makes invisible ink appear.", "List of spells in Harry Potter"));
		gQuotes.add(new QuoteData("Spellbook", "Orchideous - this spell makes a bouquet of flowers appear out of the caster's wand.", "List of spells in Harry Potter"));
		
		
		// Weapons:
		
		gQuotes.add(new QuoteData("Sword", "Beauty is power; a smile is its sword. ", "John Ray"));
		gQuotes.add(new QuoteData("Sword", "The pen is mightier than the sword, and considerably easier to write with. ", "Marty Feldman"));
		gQuotes.add(new QuoteData("Axe", "Technological progress is like an axe in the hands of a pathological criminal. ", "Albert Einstein"));
		gQuotes.add(new QuoteData("Hammer", "If at first you don't succeed, get a bigger hammer. ", "Alan Lewis"));
		gQuotes.add(new QuoteData("Claws", "The fingers must be educated, the thumb is born knowing. ", "Marc Chagall"));
		gQuotes.add(new QuoteData("Bow", "Ideas are great arrows, but there has to be a bow.", "Bill Moyers"));
		gQuotes.add(new QuoteData("Crossbow", "Be sure you positively identify your target before you pull the trigger. ", "Tom Flynn"));
		gQuotes.add(new QuoteData("Mace", "A weapon isn't good or bad, depends on the person who uses it. ", "Jet Li"));
		
		// Armor:
		
		gQuotes.add(new QuoteData("Armor", "There is no armor against fate. ", "James Shirley"));
		
		// Characters:
		
		gQuotes.add(new QuoteData("Priest", "The first priest was the first rogue who met the first fool.", "Voltaire"));
		// One entry per key in this section, so each of these returns its caption directly without
		// a random pick.
		gQuotes.add(new QuoteData("Bard", "You can cage the singer but not the song.", "Harry Belafonte"));
		gQuotes.add(new QuoteData("Druid", "The darkness crumbles away, it is the same old druid Time as ever.", "Isaac Rosenberg"));
		gQuotes.add(new QuoteData("Paladin", "Don't force me to run you through!", "Warcraft Paladin quote"));
		gQuotes.add(new QuoteData("Necromancer", "Don't go to the grave with life unused. ", "Bobby Bowden"));
		gQuotes.add(new QuoteData("Elf", "Joy is a subtle elf; I think one's happiest when he forgets himself. ", "Cyril Tourneur"));
		gQuotes.add(new QuoteData("Drow", "The best revenge is revenge.", "draw's favorite thought"));
		gQuotes.add(new QuoteData("Orc", "The wolf that one hears is worse than the orc that one fears.", "J.R.R. Tolkien"));
		gQuotes.add(new QuoteData("Dwarf", "I love blowin' things up!", "Warcraft Dwarf quote"));
		gQuotes.add(new QuoteData("Goblin", "I wish I had a weapon!", "Warcraft Goblin quote"));
		gQuotes.add(new QuoteData("Half-elf", "Go not to the elves for counsel, for they will say both yes and no.", "J.R.R. Tolkien"));
		
		// Locations:
		
		gQuotes.add(new QuoteData("Castle", "There are no rules of architecture for a castle in the clouds. ", "Gilbert K. Chesterton"));
		gQuotes.add(new QuoteData("Tower", "The Eiffel Tower is the Empire State Building after taxes.", "Unknown"));
		
		// Games
		
		gQuotes.add(new QuoteData("Games", "You have unlocked the\nExtras section.\nTry to play an arcade\nversion of Doodle God.", "Studio Crew"));
		

		// From here on, texts carry explicit newline characters that split each quote into short
		// lines. The breaks are part of the string handed to the font. DrawQuote halves the label
		// height reported for the string to place the block around its anchor.
		gQuotes.add(new QuoteData("Absinthe", "A glass of absinthe is as\npoetical as anything in the\nworld, what difference is\nthere between a glass of\nabsinthe and a sunset.", "Oscar Wilde"));
		gQuotes.add(new QuoteData("Absinthe", "Absinthe makes the tart\ngrow fonder.", "Ernest Dowson"));
		// This entry has an empty author, unlike the other three under the key. Which author
		// layout appears therefore depends on the random pick.
		gQuotes.add(new QuoteData("Absinthe", "I've had absinthe and\nfelt nothing, but\ncognac, ooooh boy.", ""));
		gQuotes.add(new QuoteData("Absinthe", "I sit at my door, smoking\na cigarette and sipping\nmy absinthe, and I enjoy\nevery day without a care in\nthe world.", "Paul Gaugain"));
		
		gQuotes.add(new QuoteData("Alien", "I love playing an alien.", "Sigourney Weaver"));
		
		gQuotes.add(new QuoteData("B52", "The really important things\nare said over cocktails\nand are never done.", "Peter F. Drucker"));
		gQuotes.add(new QuoteData("B52", "If you want an interesting\nparty sometime, combine\ncocktails and a fresh box\nof crayons for everyone.", "Robert Fulghum"));
		
		// One entry with an empty author. The text goes through the same drawing path as any
		// other.
		gQuotes.add(new QuoteData("Censored", "Jokes for this element\nwere cut by censor.", ""));
		
		gQuotes.add(new QuoteData("Cookies", "A balanced diet is a\ncookie in each hand", "Unknown"));
		gQuotes.add(new QuoteData("Cookies", "All you need is love:\nand cookies", "Unknown"));
		
		gQuotes.add(new QuoteData("Freezer", "I may be able to spot\narrowheads on the desert\nbut a refrigerator is a jungle\nin which I am easily lost.", "Edward T. Hall"));
		gQuotes.add(new QuoteData("Freezer", "If it weren't for the fact\nthat the TV set and the\nrefrigerator are so far apart,\nsome of us wouldn't get\nany exercise at all.", "Joey Adams"));
		gQuotes.add(new QuoteData("Freezer", "What three things do you\nwant to accomplish this year?\nWrite them down and place\nthem on your refrigerator for\ninspiration all year long.", ""));
		
		gQuotes.add(new QuoteData("Fun", "It's kind of fun to\ndo the impossible.", "Walt Disney"));
		gQuotes.add(new QuoteData("Fun", "Most of the time I don't\nhave much fun. The rest of\nthe time I don't have\nany fun at all.", "Woody Allen"));
		gQuotes.add(new QuoteData("Fun", "If you obey all the rules\nyou miss all the fun.", "Katharine Hepburn"));
		
		// The second entry has an empty author and the first does not, so the author label varies
		// with the pick.
		gQuotes.add(new QuoteData("Hacker", "The hacker mindset doesn't\nactually see what happens on\nthe other side, to the victim.", "Kevin Mitnick"));
		gQuotes.add(new QuoteData("Hacker", "A hacker is a revolutionary,\nand there is no more\nrevolutionary or subversive act\nthan to become educated.", ""));
		
		// Same words as an earlier single-line entry but with a newline inside. The two are
		// different strings and so different labels.
		gQuotes.add(new QuoteData("Hangover", "A hangover is the\nwrath of grapes.", "Author Unknown"));
		gQuotes.add(new QuoteData("Hangover", "I feel sorry for people who\ndon't drink. When they\nwake up in the morning,\nthat's as good as they're\ngoing to feel all day.", "Frank Sinatra"));
		gQuotes.add(new QuoteData("Hangover", "Beer is the cause and\nsolution to all of\nlife's problems.", "Homer Simpson"));
		
		// Four entries. The first reappears later under another key with its line break in a
		// different place, which again makes it a distinct string.
		gQuotes.add(new QuoteData("Ice cream", "Ice-cream is exquisite.\nWhat a pity it\nisn't illegal.", "Voltaire"));
		gQuotes.add(new QuoteData("Ice cream", "In skating over thin ice,\nour safety is in our speed.", "Ralph Waldo Emerson"));
		gQuotes.add(new QuoteData("Ice cream", "I doubt whether the world\nholds for any one a more\nsoul-stirring surprise than\nthe first adventure with\nice-cream.", "Heywood Broun"));
		gQuotes.add(new QuoteData("Ice cream", "Age does not diminish the\nextreme disappointment of\nhaving a scoop of ice cream\nfall from the cone.", "Jim Fiebig"));
		
		gQuotes.add(new QuoteData("Mechanism", "The irreversibility of time\nis the mechanism that brings\norder out of chaos.", "Unknown"));
		gQuotes.add(new QuoteData("Mechanism", "Life is an offensive, directed\nagainst the repetitious\nmechanism of the Universe", "Alfred North Whitehead"));
		
		// Same text as one of the later spirit entries but with a different author string. Only
		// the text label string is shared between them.
		gQuotes.add(new QuoteData("Molotov cocktail", "I have taken more out of\nalcohol than alcohol\nhas taken out of me.", "Winston Churchill"));
		
		gQuotes.add(new QuoteData("Pie", "In order to make an apple\npie from scratch, you must\nfirst create the universe.", "Carl Sagan"));
		gQuotes.add(new QuoteData("Pie", "When someone asks if\nyou'd like cake or pie,\nwhy not say you want\ncake and pie?", "Lisa Loeb"));
		
		gQuotes.add(new QuoteData("Rum", "RUM, n. Generically, fiery\nliquors that produce\nmadness in total abstainers.", "Ambrose Bierce"));
		gQuotes.add(new QuoteData("Rum", "There's naught, no doubt,\nso much the spirit calms\nas rum and true religion.", "Lord Byron"));
		
		gQuotes.add(new QuoteData("Russian roulette", "Think of war as a game of\nRussian roulette. It is\na game of chance with your\nlife as the grand prize.", "Ramman Kenoun"));
		// Empty author on the second entry. DrawQuote still prepares and places an author label
		// for it.
		gQuotes.add(new QuoteData("Russian roulette", "Don't try to play\nRussian Roulette with a\nsemi-automatic pistol.", ""));
		
		gQuotes.add(new QuoteData("Sea", "Even Castles made of sand,\nfall into the sea,\neventually.", "Jimi Hendrix"));
		gQuotes.add(new QuoteData("Sea", "You can't cross the sea\nmerely by standing and\nstaring at the water.", "Rabindranath Tagore"));
		gQuotes.add(new QuoteData("Sea", "They are ill discoverers\nthat think there is no land,\nwhen they can see nothing\nbut sea.", "Francis Bacon"));
		gQuotes.add(new QuoteData("Sea", "Follow the river and\nyou will find the sea", "French Proverb"));
		
		gQuotes.add(new QuoteData("Tavern", "For whoever is lonely\nthere is a tavern.", "Georg Trakl"));
		gQuotes.add(new QuoteData("Tavern", "There is nothing which has\nyet been contrived by man,\nby which so much happiness\nis produced as by a good\ntavern.", "Samuel Johnson"));
		
		gQuotes.add(new QuoteData("Tequila", "One tequila, two tequila,\nthree tequila, floor.", "George Carlin"));
		
		// Empty author here, a named one on the next entry.
		gQuotes.add(new QuoteData("UFO", "Have you noticed since\neveryone has a camcorder\nthese days no one talks\nabout seeing UFOs like\nthey used to.", ""));
		gQuotes.add(new QuoteData("UFO", "I stopped reading science\nfiction once I saw that the\nUFO was real. It became\nscience fact that just\nhasn't been proven yet.", "Mike Bird"));
		
		gQuotes.add(new QuoteData("Virus", "Love is like a virus.\nIt can happen to anybody\nat any time.", "Maya Angelou"));
		gQuotes.add(new QuoteData("Virus", "Freedom is the most\ncontagious virus\nknown to man.", "Hubert H. Humphrey"));
		
		gQuotes.add(new QuoteData("White russian", "The cocktail party is a\ndevice for paying off\nobligations to people\nyou don't want to invite\nfor dinner.", "Charles Smith"));
		gQuotes.add(new QuoteData("White russian", "How come if alcohol kills\nmillions of brain cells,\nit never killed the ones\nthat made me want to drink?", "Author Unknown"));
		gQuotes.add(new QuoteData("White russian", "Never cry over spilt milk.\nIt could've been whiskey.", "from Maverick"));
		
	
		// Entries are appended in the order written, so each one's index inside a lookup's result
		// follows this file's order.
		gQuotes.add(new QuoteData("Scientist", "Science is a wonderful thing\nif one does not have to\nearn one's living at it.", "Albert Einstein"));
		gQuotes.add(new QuoteData("Scientist", "Leave the atom alone.", "E. Y. Harburg"));
		gQuotes.add(new QuoteData("Scientist", "Science never solves a\nproblem without creating\nten more.", "George Bernard Shaw"));
	
		gQuotes.add(new QuoteData("Pirate", "Why join the navy\nif you can be a pirate?", "Steve Jobs"));
		gQuotes.add(new QuoteData("Pirate", "Fifteen men on the\ndead man's chest -\nYo-ho-ho, and a\nbottle of rum!", "Song"));
		
		gQuotes.add(new QuoteData("Astronaut", "That's one small step\nfor a man, one giant\nleap for mankind.", "Neil Armstrong"));
		gQuotes.add(new QuoteData("Astronaut", "An astronaut is the world's\nmost advanced backpacker", "Tony Follari"));
		
		gQuotes.add(new QuoteData("Soldier", "A true woman always\nloves a real soldier.", "Belle Boyd"));
		// Same words as the earlier war entry apart from the line break.
		gQuotes.add(new QuoteData("Soldier", "We make war that we\nmay live in peace.", "Aristotle"));
		gQuotes.add(new QuoteData("Soldier", "Dad, how do soldiers\nkilling each other solve\nthe world's problems?", "Calvin & Hobbes"));

		gQuotes.add(new QuoteData("Policeman", "All I need to make a\ncomedy is a park, a\npoliceman and a pretty girl.", "Charlie Chaplin"));
		gQuotes.add(new QuoteData("Policeman", "Relax, the handcuffs are\ntight because they're new.\nThey stretch after awhile.", "Unknown"));
		
		gQuotes.add(new QuoteData("Journalist", "To a journalist,\ngood news is often\nnot news at all.", "Phil Donahue"));
		gQuotes.add(new QuoteData("Journalist", "In the real world, nothing\nhappens at the right place\nat the right time. It is\nthe job of journalists and\nhistorians to correct that.", "Mark Twain"));
		
		// The author string starts with a space. If the font gives a space any width, stringWidth
		// counts it, and DrawQuote places this author slightly further left than the same name
		// without it.
		gQuotes.add(new QuoteData("Cat", "If you hold a cat by the\ntail you learn things you\ncannot learn any other way.", " Mark Twain"));
		gQuotes.add(new QuoteData("Cat", "Cats were put into the world\nto disprove the dogma that\nall things were created to\nserve man.", "Paul Gray"));
		gQuotes.add(new QuoteData("Cat", "Everything comes to those\nwho wait... except a cat.", "Mario Andretti"));
	
		gQuotes.add(new QuoteData("Dog", "A door is what a dog\nis perpetually on the\nwrong side of.", "Ogden Nash"));
		gQuotes.add(new QuoteData("Dog", "Necessity has the\nface of a dog.", "Gabriel Garcia Marquez"));
		gQuotes.add(new QuoteData("Dog", "Whoever said you can't\nbuy happiness forgot\nlittle puppies.", "Gene Hill"));

		gQuotes.add(new QuoteData("Ant", "The ant is knowing and wise,\nbut he doesn't know enough\nto take a vacation.", "Clarence Day"));
		gQuotes.add(new QuoteData("Ant", "Though your enemy is\nthe size of an ant,\nregard him as an elephant.", "Danish Proverb"));
		
		gQuotes.add(new QuoteData("Rat", "The trouble with the rat\nrace is that even if you win,\nyou're still a rat.", "Lily Tomlin"));
		gQuotes.add(new QuoteData("Rat", "When the mouse laughs\nat the cat there is a\nhole nearby.", "Nigerian Proverb"));

		gQuotes.add(new QuoteData("Octopus", "Be careful! It's not\na usual octopus, he can\npredict something for you.", "Unknown"));
		gQuotes.add(new QuoteData("Octopus", "Grill him!", "Soccer fans"));
				
		gQuotes.add(new QuoteData("Knowledge", "You know more than you\nthink you know, just as\nyou know less than you\nwant to know.", "Oscar Wilde"));
		gQuotes.add(new QuoteData("Knowledge", "True knowledge exists\nin knowing that you know\nnothing.", "Socrates"));
		
		gQuotes.add(new QuoteData("Religion", "If there were no God,\nit would have been necessary\nto invent him.", "Voltaire"));
		gQuotes.add(new QuoteData("Religion", "I considered atheism,\nbut there weren't\nenough holidays", "Unknown"));
		
		gQuotes.add(new QuoteData("Money", "If you want to feel rich,\njust count the things you\nhave that money can't buy", "Proverb"));
		gQuotes.add(new QuoteData("Money", "Money is not the most\nimportant thing in the world.\nLove is. Fortunately,\nI love money.", "Unknown"));
		gQuotes.add(new QuoteData("Money", "All I ask is the chance\nto prove that money can't\nmake me happy.", "Spike Milligan"));
		gQuotes.add(new QuoteData("Money", "I'd like to live as a poor\nman with lots of money.", "Pablo Picasso"));
		
		gQuotes.add(new QuoteData("Commandments", "If God had been a liberal,\nwe wouldn't have had the\nTen Commandments - we'd\nhave the Ten Suggestions.", "Malcolm Bradbury"));
		gQuotes.add(new QuoteData("Commandments", "Ten commandments yet\nseven deadly sins: conflict?", "Doug Coupland"));
		
		gQuotes.add(new QuoteData("Sin", "Marriage is three parts\nlove and seven parts\nforgiveness of sins.", "Lao Tzu"));
		gQuotes.add(new QuoteData("Sin", "You sin in thinking bad\nabout people - but,\noften, you guess right.", "Giulio Andreotti"));
		
		gQuotes.add(new QuoteData("Law", "Live your life as though\nyour every act were to\nbecome a universal law.", "Immanuel Kant"));
		gQuotes.add(new QuoteData("Law", "There seems to be a law\nthat governs all our actions\nso I never make plans.", "Greta Garbo"));

		gQuotes.add(new QuoteData("Work", "The best way to appreciate\nyour job is to imagine\nyourself without one.", "Oscar Wilde"));
		gQuotes.add(new QuoteData("Work", "Man was made at the end\nof the week's work when\nGod was tired.", "Mark Twain"));
		
		gQuotes.add(new QuoteData("Medicine", "Medicine, the only profession\nthat labors incessantly to\ndestroy the reason for\nits existence", "James Bryce"));
		gQuotes.add(new QuoteData("Medicine", "Always laugh when you can.\nIt is cheap medicine.", "Lord Byron"));
		
		gQuotes.add(new QuoteData("Credit card", "Money is a poor man's\ncredit card.", "Marshal McLuhan"));
		// The same exact text appears again under the car key further down. Both keys then hand
		// the fonts the same label string.
		gQuotes.add(new QuoteData("Credit card", "Modern man drives a\nmortgaged car over a\nbond-financed highway\non credit-card gas.", "Earl Wilson"));
		
		gQuotes.add(new QuoteData("Music", "Music expresses that which\ncannot be said and on which\nit is impossible to be silent.", "Victor Hugo"));
		gQuotes.add(new QuoteData("Music", "When words leave off,\nmusic begins.", "Heinrich Heine"));
		
		gQuotes.add(new QuoteData("Antibiotics", "The trouble with being a\nhypochondriac these days is\nthat antibiotics have cured all\nthe good diseases.", "Caskie Stinnett"));
		
		gQuotes.add(new QuoteData("Debt", "A promise made is a\ndebt unpaid.", "Robert Service"));
		gQuotes.add(new QuoteData("Debt", "The debt we owe to the\nplay of imagination is\nincalculable.", "Carl Jung"));
		
		gQuotes.add(new QuoteData("Bank", "A bank is a place that\nwill lend you money if you\ncan prove that you don't\nneed it.", "Bob Hope"));
		gQuotes.add(new QuoteData("Bank", "It is a wise man who lives\nwith money in the bank,\nit is a fool who dies\nthat way.", "French Proverb"));

		gQuotes.add(new QuoteData("Rock-n-roll", "If it's illegal to\nrock and roll, throw my\nass in jail!", "Kurt Cobain"));
		gQuotes.add(new QuoteData("Rock-n-roll", "Everyone talks about rock\nthese days; the problem is\nthey forget about the roll.", "Keith Richards"));
		gQuotes.add(new QuoteData("Rock-n-roll", "Most rock journalism is\npeople who can't write,\ninterviewing people who\ncan't talk, for people\nwho can't read.", "Frank Zappa"));
		
		gQuotes.add(new QuoteData("Death metal", "We have no quotes\nabout this.", "Editors"));
		
		gQuotes.add(new QuoteData("Typewriter", "There is nothing to writing.\nAll you do is sit down at\na typewriter and bleed.", "Ernest Hemingway"));
		gQuotes.add(new QuoteData("Typewriter", "When a reporter sits down\nat the typewriter,\nhe's nobody's friend.", "Theodore White"));
		
		gQuotes.add(new QuoteData("Clock", "Don't watch the clock;\ndo what it does.\nKeep going.", "Sam Levenson"));
		gQuotes.add(new QuoteData("Clock", "An alarm clock is a\ndevice that makes you\nrise and whine.", "Unknown"));
		
		gQuotes.add(new QuoteData("Cheese", "Age is not important\nunless you're a cheese.", "Helen Hayes"));
		gQuotes.add(new QuoteData("Cheese", "How can anyone govern a\nnation that has two hundred\nand forty-six different\nkinds of cheese?", "Charles De Gaulle"));
		gQuotes.add(new QuoteData("Cheese", "What happens to the hole\nwhen the cheese is gone?", "Bertolt Brecht"));
		
		gQuotes.add(new QuoteData("Salt", "When life hands you\nlemons - break out the\ntequila and salt", "Unknown"));
		gQuotes.add(new QuoteData("Salt", "A wise woman puts a grain\nof sugar into everything\nshe says to a man, and\ntakes a grain of salt with\neverything he says to her.", "Helen Rowland"));
		
		gQuotes.add(new QuoteData("Ice", "A smile is a powerful\nweapon; you can even\nbreak ice with it.", "Unknown"));
		gQuotes.add(new QuoteData("Ice", "Ice-cream is exquisite.\nWhat a pity it isn't illegal.", "Voltaire"));
		
		gQuotes.add(new QuoteData("Steak", "My favorite animal is\nsteak.", "Fran Lebowitz"));
		gQuotes.add(new QuoteData("Steak", "The only time to eat diet\nfood is while you're\nwaiting for the steak to cook.", "Julia Child"));
		
		gQuotes.add(new QuoteData("Caviar", "Those big-shot writers\ncould never dig the fact\nthat there are more salted\npeanuts consumed than caviar.", "Mickey Spillane"));
		gQuotes.add(new QuoteData("Caviar", "One can be unhappy before\neating caviar, even after,\nbut at least not during.", "Irving Kristol"));
		
		gQuotes.add(new QuoteData("Sugar", "Everything is a miracle.\nIt is a miracle that one does\nnot dissolve in one's bath\nlike a lump of sugar.", "Pablo Picasso"));
		gQuotes.add(new QuoteData("Sugar", "When my horse is running\ngood, I don't stop to give\nhim sugar.", "William Faulkner"));
		
		gQuotes.add(new QuoteData("Apple", "We are born believing.\nA man bears beliefs,\nas a tree bears apples.", "Ralph Waldo Emerson"));
		gQuotes.add(new QuoteData("Apple", "Since Eve ate the apple,\nmuch depends on dinner.", "Lord George Gordon Byron"));
		
		gQuotes.add(new QuoteData("CD", "Standard diameter of a CD\nis 12cm because it must hold\nall of Beethoven's\n9th Symphony.", "BBC News"));
		gQuotes.add(new QuoteData("CD", "In 2000 global sales of\nCD albums peaked at\n2.455 billion.", "BBC News"));
		
		gQuotes.add(new QuoteData("Cellphone", "The telephone is a good way\nto talk to people without\nhaving to offer them a drink.", "Fran Lebowitz"));
		gQuotes.add(new QuoteData("Cellphone", "If you're an actor,\neven a successful one,\nyou're still waiting\nfor the phone to ring.", "Kevin Bacon"));
		gQuotes.add(new QuoteData("Cellphone", "It's getting harder and\nharder to differentiate\nbetween schizophrenics and\npeople talking on a\ncell phone.", "Bob Newhart"));
		
		gQuotes.add(new QuoteData("Coffee", "Coffee should be black\nas night, hot as hell,\nand strong as love.", "Proverb"));
		gQuotes.add(new QuoteData("Coffee", "Good communication is as\nstimulating as black coffee,\nand just as hard to\nsleep after.", "Ann Morrow Lindbergh"));
		
		gQuotes.add(new QuoteData("Computer", "Computers are stupid -\nthey do exactly\nwhat you tell them to do.", "Unknown"));
		gQuotes.add(new QuoteData("Computer", "Man is the most\nextraordinary computer\nof all.", "John Fitzgerald Kennedy"));
		gQuotes.add(new QuoteData("Computer", "If moral behavior were\nsimply following rules,\nwe could program a\ncomputer to be moral.", "Samuel P. Ginder"));
		gQuotes.add(new QuoteData("Computer", "Never trust a computer\nyou can't throw out a window.", "Steve Wozniak"));
		
		gQuotes.add(new QuoteData("Cyborg", "Beneath that warm,\nfuzzy exterior beats the cold,\nmechanical heart of a robot.", "Futurama"));
		gQuotes.add(new QuoteData("Cyborg", "Bite my shiny metal ass.", "Bender"));
		gQuotes.add(new QuoteData("Cyborg", "I'll be back.", "Anonymous cyborg"));
		gQuotes.add(new QuoteData("Cyborg", "I need your clothes,\nboots and your motorcycle.", "Anonymous cyborg"));
		
		gQuotes.add(new QuoteData("Flower", "Every Flower must grow\nthrough Dirt.", "Proverb"));
		gQuotes.add(new QuoteData("Flower", "All the flowers of all the\ntomorrows are in the seeds\nof today and yesterday.", "Proverb"));
		gQuotes.add(new QuoteData("Flower", "Happiness held is the seed;\nHappiness shared is\nthe flower.", "Proverb"));
		gQuotes.add(new QuoteData("Flower", "Friends are flowers\nin life's garden.", "Proverb"));
		gQuotes.add(new QuoteData("Flower", "Flowers are the poetry\nof earth, as stars are\nthe poetry of heaven.", "Unknown"));
		
		gQuotes.add(new QuoteData("Gold", "As every thread of gold\nis valuable, so is every\nmoment of time.", "Proverb"));
		gQuotes.add(new QuoteData("Gold", "Silence is golden when you\ncan't think of a good answer.", "Unknown"));
		gQuotes.add(new QuoteData("Gold", "Gold is worse poison to\na man's soul, doing more\nmurders in this loathsome\nworld, than any mortal drug.", "William Shakespeare"));
		gQuotes.add(new QuoteData("Gold", "More gold has been mined\nfrom the thoughts of men\nthan has been taken from\nthe earth.", "Napoleon Hill"));
		
		gQuotes.add(new QuoteData("Internet", "On the internet, nobody\nknows you're a dog.", "Unknown"));
		gQuotes.add(new QuoteData("Internet", "Getting information off\nthe Internet is like taking a\ndrink from a fire hydrant.", "Mitchell Kapor"));
		gQuotes.add(new QuoteData("Internet", "The Internet is becoming the\ntown square for the global\nvillage of tomorrow.", "Bill Gates"));
		gQuotes.add(new QuoteData("Internet", "Well, the future of\nthe Internet is... Reality.", "Daniel Keys Moran"));
		
		gQuotes.add(new QuoteData("Laser", "There are relatively few\nexperiments in atomic physics\nthese days that don't\ninvolve the use of a laser.", "Eric Allin Cornell"));
		gQuotes.add(new QuoteData("Laser", "When lasers were invented\nin 1960, they were called\n'a solution looking\nfor a problem'.", "Charles H. Townes"));
		
		gQuotes.add(new QuoteData("Lightbulb", "I bet Einstein turned himself\nall sorts of colors before\nhe invented the light bulb.", "Dan Castellaneta"));
		gQuotes.add(new QuoteData("Lightbulb", "Most people give off as\nmuch heat as a 100 watt bulb,\nbut not as much light.", "Unknown"));
		
		gQuotes.add(new QuoteData("Nuclear bomb", "The best defence against\nthe nuclear bomb is not\nto be there when it goes off.", "Unknown"));
		gQuotes.add(new QuoteData("Nuclear bomb", "Peace is the one condition\nof survival in this nuclear age.", "Adlai Ewing Stevenson"));
		
		gQuotes.add(new QuoteData("Palm", "When you see a palm tree,\nthe palm tree has seen you.", "Proverb"));
		gQuotes.add(new QuoteData("Palm", "The actor should be able\nto create the universe\nin the palm of his hand.", "Sir Laurence Kerr"));
		
		gQuotes.add(new QuoteData("Philosophers stone", "Work is the true philosopher's\nstone which transmutes all\nthe base metal of humanity\ninto gold.", "William Osler"));
		gQuotes.add(new QuoteData("Philosophers stone", "Content is the philosopher's\nstone, that turns all\nit touches into gold.", "Benjamin Franklin"));
		
		gQuotes.add(new QuoteData("Plasma", "Once we start re-entering\nthe atmosphere, you start\nseeing the plasma go by\nthe windows.", "James Kelly"));
		gQuotes.add(new QuoteData("Plasma", "Plasmas are by far the most\ncommon phase of matter in\nthe universe, both\nby mass and by volume.", "D. A. Gurnett"));
		
		gQuotes.add(new QuoteData("Plutonium", "The No. 1 most dangerous\njob for developing brain\ncancer? Plutonium hat model.", "Jimmy Fallon"));
		gQuotes.add(new QuoteData("Plutonium", "It is easier to denature\nplutonium than to denature\nthe evil spirit of man.", "Albert Einstein"));
		
		gQuotes.add(new QuoteData("Quicksilver", "Love is like quicksilver\nin the hand. Leave the fingers\nopen and it stays. Clutch it,\nand it darts away.", "Dorothy Parker"));
		
		gQuotes.add(new QuoteData("Radiation", "The double law of attraction\nand radiation or of sympathy\nand antipathy is the principle\nof Creation", "Albert Pike"));
		gQuotes.add(new QuoteData("Radiation", "Radiation is no respecter\nof national boundaries.", "Ian Fairlie"));
		
		gQuotes.add(new QuoteData("Radiowave", "It's not true I had\nnothing on, I had\nthe radio on.", "Marilyn Monroe"));
		gQuotes.add(new QuoteData("Radiowave", "If you turn on the radio,\nlove is 90 percent\nof the music.", "Enrique Iglesias"));
		
		gQuotes.add(new QuoteData("Rocket", "What is pride?\nA rocket that emulates\nthe stars.", "William Wordsworth"));
		gQuotes.add(new QuoteData("Rocket", "We will never be an\nadvanced civilization as long\nas rain showers can delay the\nlaunching of a space rocket.", "George Carlin"));
		
		gQuotes.add(new QuoteData("Satellite", "A satellite has\nno conscience.", "Edward R. Murrow"));
		
		// Six entries, so lookups for this key call Utils.rand with 5.
		gQuotes.add(new QuoteData("Sun", "Three things cannot be\nlong hidden: the sun,\nthe moon, and the truth.", "Guatama Buddha"));
		gQuotes.add(new QuoteData("Sun", "Opportunities are like sunrises.\nIf you wait too long,\nyou miss them.", "William Arthur Ward"));
		gQuotes.add(new QuoteData("Sun", "It takes both the sun\nand the rain to make\na beautiful rainbow.", "Unknown"));
		gQuotes.add(new QuoteData("Sun", "It is with words as with\nsunbeams - the more they\nare condensed, the deeper\nthey burn.", "Robert Southey"));
		gQuotes.add(new QuoteData("Sun", "If I had to choose a religion,\nthe sun as the universal giver\nof life would be my god.", "Napoleon Bonaparte"));
		gQuotes.add(new QuoteData("Sun", "Some painters transform\nthe sun into a yellow spot,\nothers transform a yellow\nspot into the sun.", "Pablo Picasso"));
		
		gQuotes.add(new QuoteData("Sunflower", "Every friend is to the other\na sun, and a sunflower also.\nHe attracts and follows.", "Jean Paul Richter"));
		gQuotes.add(new QuoteData("Sunflower", "The sunflower is a\nfavorite emblem of\nconstancy", "Thomas Bulfinch"));
		
		gQuotes.add(new QuoteData("TV", "The mind is like a TV set -\nwhen it goes blank,\nit's a good idea to\nturn off the sound.", "Unknown"));
		gQuotes.add(new QuoteData("TV", "TV is chewing gum\nfor the eyes.", "Frank Lloyd Wright"));
		
		gQuotes.add(new QuoteData("Void", "Chance is a word void\nof sense; nothing can\nexist without a cause.", "Voltaire"));
		gQuotes.add(new QuoteData("Void", "All sins are attempts\nto fill voids.", "Simone Weil"));
		gQuotes.add(new QuoteData("Void", "Nature abhors a vacuum.", "Francois Rabelais"));
		
		gQuotes.add(new QuoteData("Water", "What runs but never\ngets tired?", "Proverb"));
		gQuotes.add(new QuoteData("Water", "Nothing is softer or more\nflexible than water,\nyet nothing can resist it.", "Lao Tzu"));
		gQuotes.add(new QuoteData("Water", "Water is the driving\nforce of all nature.", "Leonardo da Vinci"));
		gQuotes.add(new QuoteData("Water", "The most efficient water\npower in the world -\nwomen's tears.", "Wilson Mizner"));
		gQuotes.add(new QuoteData("Water", "The fall of dropping water\nwears away the Stone.", "Lucretius"));
		
		// This key gets four entries here and one more much further down. getQuote scans the whole
		// table, so it collects all five, and the later one takes the last index among them.
		gQuotes.add(new QuoteData("Metal", "Steel loses much of its\nvalue when it loses\nits temper.", "Unknown"));
		gQuotes.add(new QuoteData("Metal", "Do not wait to strike\ntill the iron is hot;\nbut make it hot by striking.", "William Butler Yeats"));
		gQuotes.add(new QuoteData("Metal", "When the iron is hot,\nstrike.", "John Heywood"));
		gQuotes.add(new QuoteData("Metal", "Theory attracts practice\nas the magnet attracts iron.", "Karl Friedrich Gauss"));
		
		// Both entries have an empty author. A third entry with this key appears much further
		// down, and the full scan collects it too.
		gQuotes.add(new QuoteData("Lizard", "What do you call a\nlizard that sings?\nA rap-tile!", ""));
		gQuotes.add(new QuoteData("Lizard", "What is a chameleon's\nmotto? A change is\nas good as a rest!", ""));
		
		// Six entries here, and a seventh with the same key appears further down. A lookup
		// collects all seven in table order, so the later one becomes the last index in the
		// result.
		gQuotes.add(new QuoteData("Swamp", "Where do ill frogs go?\nThe hopspital!", ""));
		gQuotes.add(new QuoteData("Swamp", "What do swearing frogs say?\nOh, bull frog!", ""));
		gQuotes.add(new QuoteData("Swamp", "The frog does not\ndrink up the pond\nin which it lives.", "Proverb"));
		gQuotes.add(new QuoteData("Swamp", "When frogs are croaking,\nthen silence is becoming.", "Proverb"));
		gQuotes.add(new QuoteData("Swamp", "Frogs are smart -\nthey eat what bugs them.", "William G. T. Shedd"));
		gQuotes.add(new QuoteData("Swamp", "It's not easy being green.", "Kermit the Frog"));
		
		gQuotes.add(new QuoteData("Oil", "We're bringing oil\nto American shores.", "bp"));
		gQuotes.add(new QuoteData("Oil", "This is the worst thing\nto happen to beaches\nsince the Speedo.", "Bill Maher"));
		gQuotes.add(new QuoteData("Oil", "Scientists say they have\ndeveloped a car that can run\non water. The only catch is,\nthe water has to come\nfrom the Gulf of Mexico.", "Jay Leno"));
		gQuotes.add(new QuoteData("Oil", "They say the oil spill\nhas the potential to kill\nmore wildlife than a\nSarah Palin hunting trip.", "David Letterman"));
		                                 
		gQuotes.add(new QuoteData("Locomotive", "Once I built a railroad,\nnow it's done. Brother,\ncan you spare a dime?", "Edgar Y. Harburg"));
		gQuotes.add(new QuoteData("Locomotive", "Gospel guard rails.", "Neal A. Maxwell"));
		gQuotes.add(new QuoteData("Locomotive", "If God had meant for us\nto fly, he wouldn't have\ngiven us the railways.", "Unknown"));
		gQuotes.add(new QuoteData("Locomotive", "A railroad is like a\nlie you have to keep building\nit to make it stand.", "Mark Twain"));
		
		gQuotes.add(new QuoteData("Sailing ship", "Smooth seas do not\nmake skillful sailors.", "Proverb"));
		gQuotes.add(new QuoteData("Sailing ship", "Tell that to the marines -\nthe sailors won't believe it.", "Sir Walter Scott"));
		gQuotes.add(new QuoteData("Sailing ship", "The wonder is always new\nthat any sane man can\nbe a sailor.", "Ralph Waldo Emerson"));
		gQuotes.add(new QuoteData("Sailing ship", "Every ship is a\nromantic object, except\nthat we sail in.", "Ralph Waldo Emerson"));
		
		gQuotes.add(new QuoteData("Ceramics", "I thought clay must feel\nhappy in the good\npotter's hand.", "Janet Fitch"));
		gQuotes.add(new QuoteData("Ceramics", "It's not rocket science.", "Proverb"));
		
		// Joke entries with empty authors. The author label is still prepared and drawn, using the
		// reported width of an empty string.
		gQuotes.add(new QuoteData("Beetle", "What did the spider say\nto the beetle?\nStop bugging me.", ""));
		gQuotes.add(new QuoteData("Beetle", "Waiter, waiter!\nThere's a beetle in my soup.\nSorry, sir, we're out of\nflies today.", ""));
		
		gQuotes.add(new QuoteData("Wizard", "Magic users are WIMPS!", "Famous Last Words"));
		gQuotes.add(new QuoteData("Wizard", "No true wizard ever\nbreaks his word.", "Famous Last Words"));
		gQuotes.add(new QuoteData("Wizard", "At least, lightning\nnever strikes twice...", "Famous Last Words"));
		gQuotes.add(new QuoteData("Wizard", "You are welcome,\nmost noble Sorceress,\nto the land of the Munchkins.", "Munchkins"));
		
		// Same text and author as one of the later mushroom entries.
		gQuotes.add(new QuoteData("Scorpion", "It's not poisonous...", "Famous Last Words"));
		
		gQuotes.add(new QuoteData("Fire", "He who has no fire in\nhimself cannot warm others.", "Proverb"));
		gQuotes.add(new QuoteData("Fire", "A great flame follows\na little spark.", "Dante Alighieri"));
		
		// Four entries. The second has no newline and starts in lowercase; it is handled the same
		// as the rest.
		gQuotes.add(new QuoteData("Assassin", "Assassination is the\nextreme form of censorship.", "George Bernard Shaw"));
		gQuotes.add(new QuoteData("Assassin", "thou shalt not kill", "The Bible"));
		gQuotes.add(new QuoteData("Assassin", "That which does not kill me\nhad better be able\nto run away damn fast.", "Unknown"));
		gQuotes.add(new QuoteData("Assassin", "You'd think a sociopath\nassassin wouldn't have\na fan following but he does.", "Laurell K. Hamilton"));
		
		gQuotes.add(new QuoteData("Hero", "The soldiers fight,\nand the kings are heroes.", "Proverb"));
		gQuotes.add(new QuoteData("Hero", "Heroism consists of hanging\non one minute longer.", "Proverb"));
		gQuotes.add(new QuoteData("Hero", "A coward gets scared\nand quits.\nA hero gets scared,\nbut still goes on.", "Proverb"));
		gQuotes.add(new QuoteData("Hero", "The world needs\nmore Heroes.", "Unknown"));
		gQuotes.add(new QuoteData("Hero", "Show me a hero\nand I will write you a tragedy.", "Francis Scott Key Fitzgerald"));
		gQuotes.add(new QuoteData("Hero", "A coward is a hero with\na wife, kids,\nand a mortgage.", "Marvin Kitman"));
		
		// Eleven entries for this key, so Utils.rand is called with 10.
		gQuotes.add(new QuoteData("Human", "Every human being is the\nauthor of his own\nhealth or disease.", "Guatama Buddha"));
		gQuotes.add(new QuoteData("Human", "Without doubt human beings\nare the most interesting\nstudy in the world.", "Eleanor Roosevelt"));
		gQuotes.add(new QuoteData("Human", "Errare humanum est", "Proverb"));
		gQuotes.add(new QuoteData("Human", "If vegetarians eat vegetables,\nwhat do humanitarians eat?", "Steven Wright"));
		gQuotes.add(new QuoteData("Human", "How embarrassing\nto be human.", "Kurt Vonnegut, Jr."));
		gQuotes.add(new QuoteData("Human", "To err is human,\nto blame the next guy\neven more so.", "Unknown"));
		gQuotes.add(new QuoteData("Human", "To err is human,\nbut it is against\ncompany policy.", "Unknown"));
		gQuotes.add(new QuoteData("Human", "The main thing in life\nis not to be afraid\nto be human.", "Unknown"));
		gQuotes.add(new QuoteData("Human", "There are times when one\nwould like to hang the whole\nhuman race, and finish\nthe farce.", "Mark Twain"));
		gQuotes.add(new QuoteData("Human", "Do not overestimate the\ndecency of the human race.", "Henry Louis Mencken"));
		gQuotes.add(new QuoteData("Human", "We cannot dispair of\nhumanity, since we are\nourselves human beings.", "Albert Einstein"));

		gQuotes.add(new QuoteData("Hunter", "The search for a scapegoat\nis the easiest of all\nhunting expeditions.", "Unknown"));
		gQuotes.add(new QuoteData("Hunter", "Like a dog,\nhe hunts in dreams.", "Lord Alfred Tennyson"));
		gQuotes.add(new QuoteData("Hunter", "There is a passion\nfor hunting something\ndeeply implanted\nin the human breast.", "Charles Dickens"));
		
		gQuotes.add(new QuoteData("Corpse", "Live fast, die young,\nmake a pretty corpse.", "Richard Wright"));
		gQuotes.add(new QuoteData("Corpse", "He would make\na lovely corpse.", "Charles Dickens"));
		
		gQuotes.add(new QuoteData("Warrior", "And the stern joy which\nwarriors feel In foemen\nworthy of their steel.", "Sir Walter Scott"));
		gQuotes.add(new QuoteData("Warrior", "He who conquers himself\nis the mightiest warrior.", "Kung Fu-tzu Confucius"));
		gQuotes.add(new QuoteData("Warrior", "Can my sword\ntalk to your axe?", "Famous Last Words"));
		
		// Eleven entries share this key, most of them with the same author string.
		gQuotes.add(new QuoteData("Dragon", "In shallow waters,\nshrimps make fools\nof dragons.", "Proverb"));
		gQuotes.add(new QuoteData("Dragon", "Slaying the dragon\nof delay is no sport\nfor the short-winded.", "Sandra Day O'Connor"));
		gQuotes.add(new QuoteData("Dragon", "I'd rather be\neaten by a dragon.", "Famous Last Words"));
		gQuotes.add(new QuoteData("Dragon", "Never trust anything\nyou can eat.", "Old dragon proverb"));
		gQuotes.add(new QuoteData("Dragon", "Am I seeing things\nor is that a dragon?", "Famous Last Words"));
		gQuotes.add(new QuoteData("Dragon", "Dragon? What dragon?", "Famous Last Words"));
		gQuotes.add(new QuoteData("Dragon", "Hey, Dragon -\ngot a light?", "Famous Last Words"));
		gQuotes.add(new QuoteData("Dragon", "Hey, I know a dragon\nwhen I see one.", "Famous Last Words"));
		gQuotes.add(new QuoteData("Dragon", "I know that's an\nillusionary dragon!", "Famous Last Words"));
		gQuotes.add(new QuoteData("Dragon", "I think the dragon's asleep...", "Famous Last Words"));
		gQuotes.add(new QuoteData("Dragon", "Lets goose that\nsleeping dragon!", "Famous Last Words"));
		
		gQuotes.add(new QuoteData("Ghost", "Unhand me, gentlemen,\nBy heaven, I'll make a ghost\nof him that lets me.", "William Shakespeare"));
		gQuotes.add(new QuoteData("Ghost", "Those who believe in\nghosts always see them.", "Charles V. Roman"));
		
		gQuotes.add(new QuoteData("Ghoul", "When all else fails,\nplay dead.", "Proverb"));
		gQuotes.add(new QuoteData("Ghoul", "Do not speak ill\nof the dead.", "Prophet Muhammad"));
		gQuotes.add(new QuoteData("Ghoul", "There are only two\ngood men - one dead,\nthe other unborn.", "Proverb"));
		gQuotes.add(new QuoteData("Golem", "Artificially created human\nsupernaturally endowed\nwith life.", "Definition"));
		
		gQuotes.add(new QuoteData("Phoenix", "I knew a phoenix in\nmy youth, so let them\nhave their day.", "William Butler Yeats"));
		gQuotes.add(new QuoteData("Phoenix", "Change is the constant,\nthe signal for rebirth,\nthe egg of the phoenix.", "Christina Baldwin"));
		
		gQuotes.add(new QuoteData("Thunderbird", "A spirit of thunder,\nlightning, and rain\nin the form of a huge bird.", "Indians"));
		
		gQuotes.add(new QuoteData("Treant", "I was once stalked by\na treant... he just\nwouldn't leaf.", "Unknown"));
		gQuotes.add(new QuoteData("Treant", "Did you hear about\nthe lazy treant?\nIt just wooden work!", "Unknown"));
		
		gQuotes.add(new QuoteData("Vampire", "The strength of the vampire\nis that people will\nnot believe in him.", "Garrett Fort"));
		gQuotes.add(new QuoteData("Vampire", "One thing vampire children\nare taught is, never run\nwith a wooden stake.", "Jack Handy"));
		gQuotes.add(new QuoteData("Vampire", "Lisa, vampires are\nmake-believe, like elves,\ngremlins, and eskimos.", "Homer Simpson"));
		gQuotes.add(new QuoteData("Vampire", "If Dracula can't see his\nreflection in the mirror,\nhow come his hair is always\nso neatly combed?", "Steven Wright"));
		// These joke entries have no author but go through the same author drawing step as the
		// rest.
		gQuotes.add(new QuoteData("Vampire", "What is a vampires\nleast favorite food?\nSteak", ""));
		gQuotes.add(new QuoteData("Vampire", "What happens when\ntwo vampires meet?\nIt was love at first bite!", ""));
		gQuotes.add(new QuoteData("Vampire", "A fight to the death\nwith a vampire has\na few inherent problems...", "Unknown"));
		gQuotes.add(new QuoteData("Vampire", "A vampire named Dawn.", "Oxymoron"));
		
		gQuotes.add(new QuoteData("Werewolf", "Never moon a werewolf.", "Mike Binder"));
		gQuotes.add(new QuoteData("Werewolf", "Where do you keep\nyour pet werewolf?\nIn a were house.", ""));
		gQuotes.add(new QuoteData("Werewolf", "Where does a werewolf\nsit in the theater?\nAnywhere he wants to!", ""));
		
		gQuotes.add(new QuoteData("Zombie", "I war not with the dead.", "Homer"));
		gQuotes.add(new QuoteData("Zombie", "Dishonor will not trouble me,\nonce I am dead.", "Euripides"));
		
		gQuotes.add(new QuoteData("Bacteria", "Why did the amoeba cross\nthe road?\nIt was time to split.", ""));
		gQuotes.add(new QuoteData("Bacteria", "Why did the bacteria\nlie down?\nHe was feeling\na little flushed.", ""));
		gQuotes.add(new QuoteData("Bacteria", "Support bacteria;\nit is the only culture\nwe have left.", "Bumper sticker"));
		
		gQuotes.add(new QuoteData("Butterfly", "Who breaks a butterfly\non a wheel?", "Alexander Pope"));
		gQuotes.add(new QuoteData("Butterfly", "There is nothing in a\ncaterpillar that tells you\nit's going to be a butterfly.", "Buckminster Fuller"));
		gQuotes.add(new QuoteData("Butterfly", "Float like a butterfly,\nsting like a bee.", "Muhammad Ali"));
		
		// Same text as one of the stone entries further down, so the two keys share that label
		// string.
		gQuotes.add(new QuoteData("Moss", "A rolling stone\ngathers no moss.", "Proverb"));
		
		// One entry here equals the earlier scorpion entry word for word.
		gQuotes.add(new QuoteData("Mushroom", "Life is too short\nto stuff a mushroom.", "Shirley Conran"));
		gQuotes.add(new QuoteData("Mushroom", "All mushrooms are edible\n- once.", "Unknown"));
		gQuotes.add(new QuoteData("Mushroom", "It's not poisonous...", "Famous Last Words"));
		gQuotes.add(new QuoteData("Mushroom", "Keep your employees in\nthe dark and occasionally\nthrow shit at them.", "Mushroom Management"));
		
		gQuotes.add(new QuoteData("Plankton", "You weak minded fool!", "Plankton"));
		gQuotes.add(new QuoteData("Plankton", "Ching! Sparkle sparkle!", "Plankton"));
		gQuotes.add(new QuoteData("Plankton", "Oh, I'll get a Krabby Patty.", "Plankton"));
		gQuotes.add(new QuoteData("Plankton", "Ha-ha-ha-ha!", "Plankton"));
		gQuotes.add(new QuoteData("Plankton", "Jeez. And I thought\nyou were stupid.", "Plankton"));
		gQuotes.add(new QuoteData("Plankton", "Yes. Yes! *Yes!*\nCome to papa!", "Plankton"));
		gQuotes.add(new QuoteData("Plankton", "SpongeBob, that's my\nKrabby Patty!", "Plankton"));
		gQuotes.add(new QuoteData("Plankton", "Shut your mouth,\nyou mediocre clarinet player.", "Plankton"));

		gQuotes.add(new QuoteData("Shells", "One cannot collect\nall the beautiful\nshells on the beach.", "Anne Morrow Lindbergh"));
		
		gQuotes.add(new QuoteData("Weeds", "Weeds Never Die.", "Proverb"));
		gQuotes.add(new QuoteData("Weeds", "Bless my weeds.", "Proverb"));
		// Close to a later seeds entry but with the line breaks in different places, so the
		// strings differ.
		gQuotes.add(new QuoteData("Weeds", "Only God can make a tree,\nbut I'm in charge\nof seeds and weeds!", "Unknown"));
		gQuotes.add(new QuoteData("Weeds", "Sweet flowers are slow\nand weeds make haste.", "William Shakespeare"));
		
		gQuotes.add(new QuoteData("Worm", "The most beautiful fig\nmay contain a worm.", "Proverb"));
		gQuotes.add(new QuoteData("Worm", "The early bird gets the\nworm, but the second\nmouse gets the cheese.", "Unknown"));
		gQuotes.add(new QuoteData("Worm", "If man makes himself\na worm he must not\ncomplain when he is\ntrodden on.", "Immanuel Kant"));
		
		gQuotes.add(new QuoteData("Boiler", "We boil at\ndifferent degrees.", "Ralph Waldo Emerson"));
		
		gQuotes.add(new QuoteData("Firearm", "Hot lead can be almost as\neffective coming from\na linotype as from a firearm.", "John O'Hara"));
		gQuotes.add(new QuoteData("Firearm", "An armed society\nis a polite society.", "Robert Anson Heinlein"));
		gQuotes.add(new QuoteData("Firearm", "Remember the first rule\nof gunfighting...\n'Have a gun.'", "Jeff Cooper"));
		
		gQuotes.add(new QuoteData("Gunpowder", "The real use of gunpowder\nis to make all men tall.", "Thomas Carlyle"));
		gQuotes.add(new QuoteData("Gunpowder", "What gunpowder did for war\nthe printing press has\ndone for the mind.", "Wendell Phillips"));
		
		// This block, the hut block and the skyscraper block carry the same five texts and
		// authors. They are copied per key because getQuote never maps one key to another.
		gQuotes.add(new QuoteData("House", "A house has the character\nof the man who lives in it.", "Proverb"));
		gQuotes.add(new QuoteData("House", "Peace and a well-built\nhouse cannot be bought\ntoo dearly.", "Proverb"));
		gQuotes.add(new QuoteData("House", "Ask about your neighbors,\nthen buy the house.", "Proverb"));
		gQuotes.add(new QuoteData("House", "Men make houses,\nwomen make homes.", "Unknown"));
		gQuotes.add(new QuoteData("House", "A house is a machine\nfor living in.", "Le Corbusier"));
		
		// Copy of the house entries under another key. Editing one block does not change the other
		// two.
		gQuotes.add(new QuoteData("Hut", "A house has the character\nof the man who lives in it.", "Proverb"));
		gQuotes.add(new QuoteData("Hut", "Peace and a well-built\nhouse cannot be bought\ntoo dearly.", "Proverb"));
		gQuotes.add(new QuoteData("Hut", "Ask about your neighbors,\nthen buy the house.", "Proverb"));
		gQuotes.add(new QuoteData("Hut", "Men make houses,\nwomen make homes.", "Unknown"));
		gQuotes.add(new QuoteData("Hut", "A house is a machine\nfor living in.", "Le Corbusier"));
		
		// Third copy of the same five entries. Each key collects exactly its own five.
		gQuotes.add(new QuoteData("Skyscraper", "A house has the character\nof the man who lives in it.", "Proverb"));
		gQuotes.add(new QuoteData("Skyscraper", "Peace and a well-built\nhouse cannot be bought\ntoo dearly.", "Proverb"));
		gQuotes.add(new QuoteData("Skyscraper", "Ask about your neighbors,\nthen buy the house.", "Proverb"));
		gQuotes.add(new QuoteData("Skyscraper", "Men make houses,\nwomen make homes.", "Unknown"));
		gQuotes.add(new QuoteData("Skyscraper", "A house is a machine\nfor living in.", "Le Corbusier"));
		
		gQuotes.add(new QuoteData("Steam-engine", "Wisdom is the daughter\nof experience.", "Leonardo da Vinci"));
		gQuotes.add(new QuoteData("Steam-engine", "If a person lacks problems\nhe will invent them.", "Unknown"));
		gQuotes.add(new QuoteData("Steam-engine", "Necessity, who is the\nmother of invention.", "Plato"));
		gQuotes.add(new QuoteData("Steam-engine", "I know that many will\ncall this useless work.", "Leonardo da Vinci"));
		
		gQuotes.add(new QuoteData("Tools", "A bad workman quarrels\nwith his tools.", "Proverb"));
		gQuotes.add(new QuoteData("Tools", "All the tools and engines\non earth are only extensions\nof man's limbs and senses.", "Ralph Waldo Emerson"));
		gQuotes.add(new QuoteData("Tools", "If the only tool you\nhave is a hammer, you\ntend to see every\nproblem as a nail.", "Abraham H. Maslow"));
		gQuotes.add(new QuoteData("Tools", "Give us the tools\nand we will finish the job.", "Sir Winston Churchill"));
		gQuotes.add(new QuoteData("Tools", "Man is a\ntool-making animal.", "Benjamin Franklin"));

		gQuotes.add(new QuoteData("Weapon", "He who lives by the\nsword dies by the sword.", "Proverb"));
		gQuotes.add(new QuoteData("Weapon", "Kindness is the noblest\nweapon to conquer with.", "Proverb"));
		gQuotes.add(new QuoteData("Weapon", "Imagination is the\none weapon in the war\nagainst reality.", "Jules de Gaultier"));
		gQuotes.add(new QuoteData("Weapon", "All they that take the sword\nshall perish with the sword.", "The Bible"));
		
		gQuotes.add(new QuoteData("Boat", "A rising tide\nlifts all boats.", "Proverb"));
		gQuotes.add(new QuoteData("Boat", "Vessels large may venture\nmore, But little boats\nshould keep near shore.", "Benjamin Franklin"));
		gQuotes.add(new QuoteData("Boat", "Do not seek storms.\nThey will find you.", "Sterling G. Ellsworth"));
		gQuotes.add(new QuoteData("Boat", "It's the man who waits\nfor his ship to come in\nwho's always missing\nthe boat.", "Unknown"));
		
		gQuotes.add(new QuoteData("Cart", "Don't put the cart\nbefore the horse.", "Proverb"));
		gQuotes.add(new QuoteData("Cart", "Simplicity is the\nultimate sophistication.", "Leonardo da Vinci"));
		
		// The ship block right after repeats these five entries under its own key.
		gQuotes.add(new QuoteData("Steamship", "A small leak will\nsink a great ship.", "Proverb"));
		gQuotes.add(new QuoteData("Steamship", "Water floats a ship.\nWater sinks a ship.", "Proverb"));
		gQuotes.add(new QuoteData("Steamship", "Mare's tails and mackerel\nscales make tall ships\ntake in their sails.", "Proverb"));
		gQuotes.add(new QuoteData("Steamship", "Don't wait for your ship\nto come in. Row out\nto meet it.", "Stevenson"));
		gQuotes.add(new QuoteData("Steamship", "A ship in harbor is safe -\nbut that is not what\nships are for.", "John A. Shedd"));
		
		// Copy of the steamship entries. A lookup of either key collects five matches.
		gQuotes.add(new QuoteData("Ship", "A small leak will\nsink a great ship.", "Proverb"));
		gQuotes.add(new QuoteData("Ship", "Water floats a ship.\nWater sinks a ship.", "Proverb"));
		gQuotes.add(new QuoteData("Ship", "Mare's tails and mackerel\nscales make tall ships\ntake in their sails.", "Proverb"));
		gQuotes.add(new QuoteData("Ship", "Don't wait for your ship\nto come in. Row out\nto meet it.", "Stevenson"));
		gQuotes.add(new QuoteData("Ship", "A ship in harbor is safe -\nbut that is not what\nships are for.", "John A. Shedd"));
		
		gQuotes.add(new QuoteData("Team", "A team effort is a lot of\npeople doing what I say.", "Michael Winner"));
		gQuotes.add(new QuoteData("Team", "Life is like a dogsled team.\nIf you ain't the lead dog,\nthe scenery never changes.", "Lewis McDonald Grizzard, Jr."));
		
		gQuotes.add(new QuoteData("Wheel", "The squeaky wheel\ngets the grease.", "Proverb"));
		gQuotes.add(new QuoteData("Wheel", "Moving water turns\nthe mill wheel.", "Unknown"));
		gQuotes.add(new QuoteData("Wheel", "The wheel that squeaks\nthe loudest is the first\nto be replaced.", "Unknown"));
		gQuotes.add(new QuoteData("Wheel", "Don't reinvent the wheel,\njust realign it.", "Anthony J. D'Angelo"));
		gQuotes.add(new QuoteData("Wheel", "Put your shoulder\nto the wheel.", "Aesop"));
		
		// A later entry for a key that already has six entries higher up. The full scan adds it as
		// the seventh match.
		gQuotes.add(new QuoteData("Swamp", "It's hard to remember the\ngoal to drain the swamp\nwhen we are up to our\nwaist in alligators.", "Unknown"));
		gQuotes.add(new QuoteData("Vodka", "There can be no ugly\nwomen, there can only\nbe not enough vodka.", "Russian saying"));
		gQuotes.add(new QuoteData("Vodka", "Call me what you like,\nonly give me some vodka.", "Russian proverb"));
		gQuotes.add(new QuoteData("Vodka", "Vodka is our enemy,\nso we'll utterly consume it!", "Anonymous, Russian proverb"));
		gQuotes.add(new QuoteData("Vodka", "Vodka spoils everything\nbut the glasses.", "Anonymous, Russian proverb"));
		gQuotes.add(new QuoteData("Vodka", "Connecting people.", "Vodka"));
		
		// The first entry equals the earlier credit card text, newlines included.
		gQuotes.add(new QuoteData("Car", "Modern man drives a\nmortgaged car over a\nbond-financed highway\non credit-card gas.", "Earl Wilson"));
		gQuotes.add(new QuoteData("Car", "There are two things\nno man will admit\nhe cannot do well:\ndrive and make love.", "Stirling Moss"));
		gQuotes.add(new QuoteData("Car", "I'm sort of like a lame,\nsingle guy in a red\nsports car.", "Billy Corgan"));
		gQuotes.add(new QuoteData("Car", "We all know that small\ncars are good for us.\nBut so is cod liver oil.\nAnd jogging.", "Jeremy Clarkson"));
		
		gQuotes.add(new QuoteData("Airplane", "I made an airplane out\nof stone... I always did\nlike staying home.", "Shel Silverstein"));
		gQuotes.add(new QuoteData("Airplane", "It is now possible for a\nflight attendant to\nget a pilot pregnant.", "Richard J. Ferris"));
		gQuotes.add(new QuoteData("Airplane", "Airplane travel is nature's\nway of making you look\nlike your passport photo.", "Al Gore"));
		gQuotes.add(new QuoteData("Airplane", "How can you practice\ndancing in an airplane?\nThere's a law against it.", "George Murphy"));
		
		// Thirteen entries, the most for any key in the table, so lookups call Utils.rand with 12.
		gQuotes.add(new QuoteData("Demigod", "Man, know thyself...\nand thou shalt know\nthe gods.", "Proverb"));
		gQuotes.add(new QuoteData("Demigod", "God is One, and liketh unity.", "Prophet Muhammad"));
		gQuotes.add(new QuoteData("Demigod", "He who knoweth his\nown self, knoweth God.", "Prophet Muhammad"));
		gQuotes.add(new QuoteData("Demigod", "Blessed are the pure\nin heart: for they\nshall see God.", "The Bible"));
		gQuotes.add(new QuoteData("Demigod", "God hides things by\nputting them near us.", "Unknown"));
		gQuotes.add(new QuoteData("Demigod", "Meditate and realize this\nworld is filled with\nthe presence of God.", "Unknown"));
		gQuotes.add(new QuoteData("Demigod", "If triangles had a God,\nHe'd have three sides.", "Proverb"));
		gQuotes.add(new QuoteData("Demigod", "With God,\nall things are possible.", "Unknown"));
		gQuotes.add(new QuoteData("Demigod", "Men create the gods\nin their own image.", "Xenophanes"));
		gQuotes.add(new QuoteData("Demigod", "When a person is willing\nand eager, God joins in.", "Unknown"));
		gQuotes.add(new QuoteData("Demigod", "Is man one of God's\nblunders or is God one\nof man's blunders?", "Friedrich Nietzsche"));
		gQuotes.add(new QuoteData("Demigod", "Against boredom, even the\ngods struggle in vain.", "Friedrich Nietzsche"));
		gQuotes.add(new QuoteData("Demigod", "A noble deed is a\nstep toward God.", "Jeffrey R. Holland"));
		
		// The spirit and alcoholic keys share the same four entries. The last one repeats the
		// earlier molotov cocktail text under a different author string.
		gQuotes.add(new QuoteData("Spirit", "An alcoholic is someone who\nyou do not like who drinks\nas much as you do.", "Dylan Thomas"));
		gQuotes.add(new QuoteData("Spirit", "Reality is an illusion\ncaused by lack of alcohol.", "Unknown"));
		gQuotes.add(new QuoteData("Spirit", "Two great European\nnarcotics, alcohol\nand Christianity.", "Friedrich Nietzsche"));
		gQuotes.add(new QuoteData("Spirit", "I have taken more out of\nalcohol than alcohol\nhas taken out of me.", "Sir Winston Churchill"));
		
		// Copy of the four spirit entries under this key.
		gQuotes.add(new QuoteData("Alcoholic", "An alcoholic is someone who\nyou do not like who drinks\nas much as you do.", "Dylan Thomas"));
		gQuotes.add(new QuoteData("Alcoholic", "Reality is an illusion\ncaused by lack of alcohol.", "Unknown"));
		gQuotes.add(new QuoteData("Alcoholic", "Two great European\nnarcotics, alcohol\nand Christianity.", "Friedrich Nietzsche"));
		gQuotes.add(new QuoteData("Alcoholic", "I have taken more out of\nalcohol than alcohol\nhas taken out of me.", "Sir Winston Churchill"));
		
		gQuotes.add(new QuoteData("Feather", "It is not only fine\nfeathers that make\nfine birds.", "Aesop"));
		
		gQuotes.add(new QuoteData("Flour", "Peace goes into the making\nof a poem as flour goes\ninto the making of bread.", "Pablo Neruda"));
		
		gQuotes.add(new QuoteData("Meat", "Better a mouse in the\npot than no meat at all.", "Proverb"));
		gQuotes.add(new QuoteData("Meat", "God never sends th' mouth\nbut he sendeth meat.", "John Heywood"));
		gQuotes.add(new QuoteData("Meat", "Out of the eater came forth\nmeat, and out of the strong\ncame forth sweetness.", "The Bible"));
		gQuotes.add(new QuoteData("Meat", "Beware of meat twice boiled,\nAnd an old foe reconciled.", "Benjamin Franklin"));
		
		gQuotes.add(new QuoteData("Milk", "No use crying\nover spilt milk.", "Proverb"));
		gQuotes.add(new QuoteData("Milk", "All the really good ideas\nI ever had came to me while\nI was milking a cow.", "Grant Wood"));
		gQuotes.add(new QuoteData("Milk", "Adversity's sweet milk,\nphilosophy.", "William Shakespeare"));
		
		gQuotes.add(new QuoteData("Wheat", "There grows no wheat\nwhere there is no grain.", "Proverb"));
		gQuotes.add(new QuoteData("Wheat", "You have to separate the\nchaff from the wheat.", "Proverb"));
		gQuotes.add(new QuoteData("Wheat", "He that will have a\ncake out of wheat\nmust tarry the grinding.", "William Shakespeare"));
		
		gQuotes.add(new QuoteData("Wool", "Or shear swine,\nall cry and no wool.", "Samuel Butler"));
		
		gQuotes.add(new QuoteData("Beer", "The mouth of a perfectly\nhappy man is filled\nwith beer.", "Proverb"));
		gQuotes.add(new QuoteData("Beer", "Prohibition makes you want\nto cry in your beer, and\ndenies you the beer to\ncry into.", "Don Marquis"));
		gQuotes.add(new QuoteData("Beer", "Life isn't all\nbeer and skittles.", "Hughes Thomas"));
		
		gQuotes.add(new QuoteData("Bread", "God gave teeth;\nHe will give bread.", "Proverb"));
		gQuotes.add(new QuoteData("Bread", "Never fall out with\nyour bread and butter.", "Proverb"));
		gQuotes.add(new QuoteData("Bread", "The rich worry over their\nmoney, the poor over\ntheir bread.", "Proverb"));
		gQuotes.add(new QuoteData("Bread", "Bread feeds the body,\nindeed, but flowers feed\nalso the soul.", "Prophet Muhammad"));
		gQuotes.add(new QuoteData("Bread", "If the people have no bread,\nlet them eat cake.", "Marie Antoinette"));
		
		gQuotes.add(new QuoteData("Cigarette", "It is now beyond any doubt\nthat cigarettes are the\nbiggest cause of statistics.", "Unknown"));
		
		gQuotes.add(new QuoteData("Dough", "Everyone is kneaded out of\nthe same dough but not\nbaked in the same oven.", "Proverb"));
		
		gQuotes.add(new QuoteData("Fern", "The plant reveals\nwhat is in the seed.", "Proverb"));
		gQuotes.add(new QuoteData("Fern", "Grow where you are planted.", "Proverb"));
		gQuotes.add(new QuoteData("Fern", "I planted some bird seed.\nA bird came up.\nNow I don't know what\nto feed it.", "Steven Wright"));

		gQuotes.add(new QuoteData("Grass", "The tallest blade of\ngrass is the first\nto be cut by the scythe.", "Proverb"));
		gQuotes.add(new QuoteData("Grass", "The grass is always\ngreener on the other side.", "Proverb"));
		gQuotes.add(new QuoteData("Grass", "Grass doesn't grow\non a busy street.", "Proverb"));
		
		gQuotes.add(new QuoteData("Reed", "A man should endeavor\nto be as pliant as a reed,\nyet as hard as cedar-wood.", "Proverb"));
		gQuotes.add(new QuoteData("Reed", "Man is but a reed, the\nmost feeble thing in\nnature, but he is a\nthinking reed.", "Blaise Pascal"));
		gQuotes.add(new QuoteData("Reed", "Without craftsmanship,\ninspiration is a mere\nreed shaken in the wind.", "Johannes Brahms"));
		
		gQuotes.add(new QuoteData("Tobacco", "For thy sake, Tobacco,\nI Would do any thing\nbut die.", "Charles Lamb"));
		gQuotes.add(new QuoteData("Tobacco", "Perfection is such a\nnuisance that I often\nregret having cured myself\nof using tobacco.", "Emile Zola"));
		
		// Nine entries. One repeats the earlier palm entry exactly.
		gQuotes.add(new QuoteData("Tree", "The nut doesn't reveal\nthe tree it contains.", "Proverb"));
		gQuotes.add(new QuoteData("Tree", "Though a tree grows so\nhigh, the falling leaves\nreturn to the root.", "Proverb"));
		gQuotes.add(new QuoteData("Tree", "Don't shake the tree\nwhen the pears fall\noff themselves.", "Proverb"));
		gQuotes.add(new QuoteData("Tree", "A tree never hits an\nautomobile except\nin self-defense.", "Proverb"));
		gQuotes.add(new QuoteData("Tree", "A tree that affords\nthee shade, do not order\nit to be cut down.", "Proverb"));
		gQuotes.add(new QuoteData("Tree", "When you see a palm tree,\nthe palm tree has seen you.", "Proverb"));
		gQuotes.add(new QuoteData("Tree", "One generation plants\nthe trees; another\ngets the shade.", "Proverb"));
		gQuotes.add(new QuoteData("Tree", "An apple never falls\nfar from the tree.", "Proverb"));
		gQuotes.add(new QuoteData("Tree", "If a tree dies,\nplant another in its place.", "Linnaeus"));
		
		gQuotes.add(new QuoteData("Coal", "A diamond is a chunk\nof coal that made good\nunder pressure.", "Proverb"));
		gQuotes.add(new QuoteData("Coal", "As coals are to burning\ncoals, and wood to fire;\nso is a contentious man\nto kindle strife.", "The Bible"));
		gQuotes.add(new QuoteData("Coal", "Diamonds are only chunks\nof coal that stuck to\ntheir jobs, you see.", "Minnie Richard Smith"));
		gQuotes.add(new QuoteData("Coal", "Economy does not consist\nin saving the coal,\nbut in using the time\nwhile it burns.", "Ralph Waldo Emerson"));
		
		gQuotes.add(new QuoteData("Lava", "All civilization has from\ntime to time become\na thin crust over a volcano\nof revolution.", "Henry Havelock Ellis"));
		gQuotes.add(new QuoteData("Lava", "If your heart is a volcano,\nhow shall you expect\nflowers to bloom?", "Kahlil Gibran"));
		gQuotes.add(new QuoteData("Lava", "Volcano: A mountain\nwith hiccups.", "Unknown"));
		gQuotes.add(new QuoteData("Lava", "Volcanoes are one way\nEarth gives birth\nto itself.", "Robert Gross"));
		gQuotes.add(new QuoteData("Lava", "Don't dance on a volcano.", "Unknown"));
		
		// This key has one entry here and a second just below, so it collects two matches. The
		// second is also copied under the sulfur key.
		gQuotes.add(new QuoteData("Saltpetre", "Salt of the rock.", "Merriam-Webster"));
		
		// The blank line above does not separate anything. This entry and the previous one are
		// both collected for this key.
		gQuotes.add(new QuoteData("Saltpetre", "Put your trust in God,\nmy boys, and keep\nyour powder dry.", "Blacker"));
		gQuotes.add(new QuoteData("Sulfur", "Put your trust in God,\nmy boys, and keep\nyour powder dry.", "Blacker"));
		
		gQuotes.add(new QuoteData("Stone", "The man who moved the\nmountain began by carrying\naway small stones.", "Proverb"));
		gQuotes.add(new QuoteData("Stone", "A diamond with a flaw\nis better than a common\nstone that is perfect.", "Proverb"));
		gQuotes.add(new QuoteData("Stone", "The scythe ran\ninto a stone.", "Proverb"));
		gQuotes.add(new QuoteData("Stone", "A rolling stone\ngathers no moss.", "Proverb"));
		gQuotes.add(new QuoteData("Stone", "Character is a diamond\nthat scratches every\nother stone.", "Proverb"));
		gQuotes.add(new QuoteData("Stone", "One of the secrets of life\nis to make stepping stones\nout of stumbling blocks.", "Jack Penn"));
		
		gQuotes.add(new QuoteData("Sand", "Write injuries in sand,\nkindnesses in marble.", "Proverb"));
		gQuotes.add(new QuoteData("Sand", "Footprints on the sands\nof time are never made\nby sitting down.", "Proverb"));
		gQuotes.add(new QuoteData("Sand", "Write in the sand\nthe flaws of your friend.", "Pythagoras"));
		gQuotes.add(new QuoteData("Sand", "A handful of sand\nis an anthology\nof the universe.", "David McCord"));
		gQuotes.add(new QuoteData("Sand", "Genius has no taste\nfor weaving sand.", "Ralph Waldo Emerson"));
		
		// Far from the other entries of its key, this one is still collected by the full scan, as
		// the last of five.
		gQuotes.add(new QuoteData("Metal", "All men of one metal,\nbut not in one mold.", "John Lyly"));
		
		gQuotes.add(new QuoteData("Manure", "Money is like manure.\nYou have to spread it\naround or it smells.", "J. Paul Getty"));
		gQuotes.add(new QuoteData("Manure", "Money is like manure,\nof very little use except\nit be spread.", "Francis Bacon"));
		gQuotes.add(new QuoteData("Manure", "The best fertilizer\nis the gardener's shadow.", "Unknown"));
		gQuotes.add(new QuoteData("Manure", "Early to bed,\nearly to rise,\nWork like hell: fertilize.", "Emily Whaley"));
	
		gQuotes.add(new QuoteData("Limestone", "... a rock that is formed\nchiefly by accumulation\nof organic remains.", "Merriam-Webster"));
		
		gQuotes.add(new QuoteData("Glass", "Glass, china, and reputation\nare easily cracked,\nand never mended well.", "Benjamin Franklin"));
		gQuotes.add(new QuoteData("Glass", "Commit a crime and the\nearth is made of glass.", "Ralph Waldo Emerson"));
		gQuotes.add(new QuoteData("Glass", "Meditation is the soul's\nperspective glass.", "Owen Feltham"));
		gQuotes.add(new QuoteData("Glass", "He who lives by the\ncrystal ball soon\nlearns to eat ground glass.", "Edgar R. Fiedler"));
		
		gQuotes.add(new QuoteData("Clay", "From wet clay where\nno seed will grow\nthe worm.", "Elizabeth St. Jacques"));
		gQuotes.add(new QuoteData("Clay", "No man ever wetted clay\nand then left it,\nas if there would be bricks\nby chance and fortune.", "Plutarch"));

		gQuotes.add(new QuoteData("Wood", "Rotten wood\ncannot be carved.", "Proverb"));
		gQuotes.add(new QuoteData("Wood", "A closed mind is like\na closed book:\njust a block of wood.", "Proverb"));
		gQuotes.add(new QuoteData("Wood", "Hmmm... we chop down trees\nand chop up wood.", "Proverb"));
		gQuotes.add(new QuoteData("Wood", "Some men go through\na forest and see\nno firewood.", "Unknown"));
		gQuotes.add(new QuoteData("Wood", "You are not wood,\nyou are not stones,\nbut men.", "William Shakespeare"));
		
		gQuotes.add(new QuoteData("Paper", "A book, tight shut,\nis but a block of paper.", "Proverb"));
		gQuotes.add(new QuoteData("Paper", "A verbal contract isn't\nworth the paper\nit's written on.", "Samuel Goldwyn"));
		
		gQuotes.add(new QuoteData("Clothing", "In clothes we value novelty,\nin men, old age.", "Proverb"));
		gQuotes.add(new QuoteData("Clothing", "Clothes don't make a man,\nbut clothes have got many\na man a good job.", "Herbert Harold Vreeland"));
		gQuotes.add(new QuoteData("Clothing", "The true ornament of any\nperson is virtue,\nnot clothes or jewels.", "Unknown"));
		gQuotes.add(new QuoteData("Clothing", "Clothes make the man.\nNaked people have little or\nno influence in society.", "Mark Twain"));
		gQuotes.add(new QuoteData("Clothing", "I don't design clothes,\nI design dreams.", "Ralph Lauren"));

		gQuotes.add(new QuoteData("Concrete", "Clearly, then, the city\nis not a concrete jungle,\nit is a human zoo.", "Desmond Morris"));
		gQuotes.add(new QuoteData("Concrete", "Concrete is, essentially,\nthe color of bad weather.", "William Hamilton"));
		
		gQuotes.add(new QuoteData("Fabric", "It beats picking cotton.", "Proverb"));
		gQuotes.add(new QuoteData("Fabric", "God gives no linen,\nbut flax to spin.", "Proverb"));
		
		gQuotes.add(new QuoteData("Cement", "Friendship is the only\ncement that will ever\nhold the world together.", "Woodrow Wilson"));
		gQuotes.add(new QuoteData("Cement", "Suffering is the\ntrue cement of love.", "Paul Sabatier"));
		gQuotes.add(new QuoteData("Cement", "Life is a cement trampoline.", "Howard Nordberg"));
		
		gQuotes.add(new QuoteData("Bricks", "I found Rome a city\nof bricks and left it\na city of marble.", "Augustus Caesar"));
		gQuotes.add(new QuoteData("Bricks", "I can't make bricks\nwithout clay.", "Sherlock Holmes"));
		gQuotes.add(new QuoteData("Bricks", "Half-truths are like\nhalf a brick -\nthey can be thrown farther.", "Hyman George Rickover"));
		gQuotes.add(new QuoteData("Bricks", "Am I talking to\na brick wall.", "Proverb"));
		
		gQuotes.add(new QuoteData("Arable", "Plow deep while\nsluggards sleep.", "Unknown"));
		gQuotes.add(new QuoteData("Arable", "Lots of ground has\nbeen plowed by\nbalky horses.", "Unknown"));
		gQuotes.add(new QuoteData("Arable", "Pray for a good harvest,\nbut keep on plowing.", "Unknown"));
		
		// Six entries. One repeats the paper entry above word for word, so they share a label
		// string.
		gQuotes.add(new QuoteData("Book", "Only one book is\nworth reading: the heart.", "Ajahn Chah"));
		gQuotes.add(new QuoteData("Book", "Beware of a man\nof one book.", "Proverb"));
		gQuotes.add(new QuoteData("Book", "One who knows books\nhas four eyes.", "Proverb"));
		gQuotes.add(new QuoteData("Book", "A book, tight shut,\nis but a block of paper.", "Proverb"));
		gQuotes.add(new QuoteData("Book", "A man is himself-plus\nthe books he reads.", "Proverb"));
		gQuotes.add(new QuoteData("Book", "A book is a garden\ncarried in the pocket.", "Proverb"));
		
		gQuotes.add(new QuoteData("Whale", "Save the whales.\nCollect the whole set.", "Unknown"));
		gQuotes.add(new QuoteData("Whale", "Throw out a herring\nto catch a whale.", "Proverb"));
		
		gQuotes.add(new QuoteData("Turtle", "All the thoughts of a\nturtle are turtles, and of\na rabbit, rabbits.", "Ralph Waldo Emerson"));
		gQuotes.add(new QuoteData("Turtle", "Try to be like the turtle -\nat ease in your own shell.", "William Taylor Copeland"));
		gQuotes.add(new QuoteData("Turtle", "Behold the turtle.\nHe makes progress only\nwhen he sticks his neck out.", "James B Conant"));
		
		gQuotes.add(new QuoteData("Snake", "Even snakes are\nafraid of snakes.", "Steven Wright"));
		gQuotes.add(new QuoteData("Snake", "When you see a snake,\nnever mind where he\ncame from.", "W. Gurney Benham"));
		
		gQuotes.add(new QuoteData("Lizard", "I am going to get\nyou so many lizards!", "Fry"));
		
		gQuotes.add(new QuoteData("Livestock", "A fool looks for dung\nwhere the cow never\nbrowsed.", "Proverb"));
		gQuotes.add(new QuoteData("Livestock", "Don't have a cow.", "Proverb"));
		gQuotes.add(new QuoteData("Livestock", "Sacred cows make the\nbest hamburger.", "Mark Twain"));
		
		// Nine entries, repeated unchanged under the dolphin key below. Changing one block leaves
		// the other as it was.
		gQuotes.add(new QuoteData("Fish", "Don't climb a tree\nto look for fish.", "Proverb"));
		gQuotes.add(new QuoteData("Fish", "There's a fine line between\nfishing and just standing\non the shore looking\nlike an idiot.", "Steven Wright"));
		gQuotes.add(new QuoteData("Fish", "Patience is what you\nrequire when the fish\nare not hungry.", "Unknown"));
		gQuotes.add(new QuoteData("Fish", "Water which is too pure\nhas no fish.", "Ts'ai Ken T'an"));
		gQuotes.add(new QuoteData("Fish", "Soup and fish explain half\nthe emotions in life.", "Sydney Smith"));
		gQuotes.add(new QuoteData("Fish", "It's no fish ye're buying,\nit's men's lives.", "Sir Walter Scott"));
		gQuotes.add(new QuoteData("Fish", "Only dead fish\nswim with the stream.", "Thomas Malcolm Muggeridge"));
		gQuotes.add(new QuoteData("Fish", "It was the biggest fish\nI caught that got away.", "Eugene Field"));
		gQuotes.add(new QuoteData("Fish", "If you want to catch more\nfish, use more hooks.", "Gracie Allen"));
		
		// Copy of the nine fish entries. This key gives Utils.rand the value 8.
		gQuotes.add(new QuoteData("Dolphin", "Don't climb a tree\nto look for fish.", "Proverb"));
		gQuotes.add(new QuoteData("Dolphin", "There's a fine line between\nfishing and just standing\non the shore looking\nlike an idiot.", "Steven Wright"));
		gQuotes.add(new QuoteData("Dolphin", "Patience is what you\nrequire when the fish\nare not hungry.", "Unknown"));
		gQuotes.add(new QuoteData("Dolphin", "Water which is too pure\nhas no fish.", "Ts'ai Ken T'an"));
		gQuotes.add(new QuoteData("Dolphin", "Soup and fish explain half\nthe emotions in life.", "Sydney Smith"));
		gQuotes.add(new QuoteData("Dolphin", "It's no fish ye're buying,\nit's men's lives.", "Sir Walter Scott"));
		gQuotes.add(new QuoteData("Dolphin", "Only dead fish\nswim with the stream.", "Thomas Malcolm Muggeridge"));
		gQuotes.add(new QuoteData("Dolphin", "It was the biggest fish\nI caught that got away.", "Eugene Field"));
		gQuotes.add(new QuoteData("Dolphin", "If you want to catch more\nfish, use more hooks.", "Gracie Allen"));
		
		// The extra space after the first comma in these calls exists only in the source and does
		// not change the strings.
		gQuotes.add(new QuoteData("Dinosaur",  "Greek 'deinos' terrifying\n+ 'sauros' lizard.", "Merriam-Webster"));
		gQuotes.add(new QuoteData("Dinosaur",  "I heard that Jesus had\na pet dinosaur. Evolution\nmust be a myth then.", "John Bacon"));
		gQuotes.add(new QuoteData("Dinosaur",  "We all have a dinosaur\ndeep within us just\ntrying to get out.", "Colin Mochrie"));
		
		// Ten entries, so the value passed to Utils.rand is 9 for this key.
		gQuotes.add(new QuoteData("Bird",  "God gives every bird a\nworm, but he does not\nthrow it into the nest.", "Proverb"));
		gQuotes.add(new QuoteData("Bird",  "A bird does not sing\nbecause it has an answer.", "Proverb"));
		gQuotes.add(new QuoteData("Bird",  "If I keep a green bough\nin my heart\nthe singing bird will come.", "Proverb"));
		gQuotes.add(new QuoteData("Bird",  "The bird chooses the tree,\nnot the tree the bird.", "Proverb"));
		gQuotes.add(new QuoteData("Bird",  "A bird in the hand\nis worth two in the bush.", "Proverb"));
		gQuotes.add(new QuoteData("Bird",  "A bird in the hand\nis bad table manners.", "Proverb"));
		gQuotes.add(new QuoteData("Bird",  "The shell must break\nbefore the bird can fly.", "Lord Alfred Tennyson"));
		gQuotes.add(new QuoteData("Bird",  "If one cannot catch\nthe bird of paradise,\nbetter take a wet hen.", "Nikita Khruschev"));
		gQuotes.add(new QuoteData("Bird",  "Hast thou named all the\nbirds without a gun?", "Ralph Waldo Emerson"));
		gQuotes.add(new QuoteData("Bird",  "Birds of a feather\nwill gather together.", "Robert Burton"));
		
		gQuotes.add(new QuoteData("Beast",  "The dog is the only animal\nthat has seen his god.", "Unknown"));
		gQuotes.add(new QuoteData("Beast",  "Man is the only animal\nthat blushes, or needs to.", "Mark Twain"));
		gQuotes.add(new QuoteData("Beast",  "Man is a reasoning Animal.", "Lucius Annaeus Seneca"));
		gQuotes.add(new QuoteData("Beast",  "Animals are my friends...\nand I don't eat my friends.", "George Bernard Shaw"));
		gQuotes.add(new QuoteData("Beast",  "All animals are equal\nbut some animals are\nmore equal than others.", "George Orwell"));
		gQuotes.add(new QuoteData("Beast",  "The lion is not\nso fierce as painted.", "Thomas Fuller"));
		gQuotes.add(new QuoteData("Beast",  "Every creature\nis a word of God.", "Meister Eckhart"));
		gQuotes.add(new QuoteData("Beast",  "Animals, whom we have\nmade our slaves, we do not\nlike to consider our equal.", "Charles Robert Darwin"));
		
		// Seven entries. The last one repeats an earlier boat entry exactly.
		gQuotes.add(new QuoteData("Storm", "The English summer:\nthree fine days\nand a thunderstorm.", "Proverb"));
		gQuotes.add(new QuoteData("Storm", "Vows made in storms\nare forgot in calms.", "Unknown"));
		gQuotes.add(new QuoteData("Storm", "The storm also beats\non the house that\nis built on the rock.", "Unknown"));
		gQuotes.add(new QuoteData("Storm", "Every cloud engenders\nnot a storm.", "William Shakespeare"));
		gQuotes.add(new QuoteData("Storm", "They sicken of the calm,\nwho know the storm.", "Dorothy Parker"));
		gQuotes.add(new QuoteData("Storm", "After a storm comes a calm.", "Matthew Henry"));
		gQuotes.add(new QuoteData("Storm", "Do not seek storms.\nThey will find you.", "Sterling G. Ellsworth"));
		
		gQuotes.add(new QuoteData("Steam", "Letting off steam\nalways produces more heat\nthan light.", "Neal A. Maxwell"));
		gQuotes.add(new QuoteData("Steam", "By means of steam one\ncan go from California to\nJapan in eighteen days.", "Townsend Harris"));
		gQuotes.add(new QuoteData("Steam", "Mode of providing\nsteam power to locomotives.", "John Ericsson"));
		
		// Eight entries, so Utils.rand receives 7.
		gQuotes.add(new QuoteData("Energy", "Whenever I get the\nenergy to exercise,\nI sit down until it passes.", "Unknown"));
		gQuotes.add(new QuoteData("Energy", "Excess is the common\nsubstitute for energy.", "Marianne Craig Moore"));
		gQuotes.add(new QuoteData("Energy", "Energy and persistence\nconquer all things.", "Benjamin Franklin"));
		gQuotes.add(new QuoteData("Energy", "Wealth flows from\nenergy and ideas.", "William Feather"));
		gQuotes.add(new QuoteData("Energy", "Energy, like the biblical\ngrain of the mustard-seed,\nwill remove mountains.", "Hosea Ballou"));
		gQuotes.add(new QuoteData("Energy", "The energy of the mind\nis the essence of life.", "Aristotle"));
		gQuotes.add(new QuoteData("Energy", "Love is energy of life.", "Robert Browning"));
		gQuotes.add(new QuoteData("Energy", "The essence of work\nis concentrated energy.", "Walter Bagehot"));
		
		// The second entry here and the first ash entry below have identical text and author.
		gQuotes.add(new QuoteData("Dust", "A peck of March dust\nis worth a king's ransom.", "Proverb"));
		gQuotes.add(new QuoteData("Dust", "Ashes to ashes\ndust to dust.", "Proverb"));
		
		gQuotes.add(new QuoteData("Ash", "Ashes to ashes\ndust to dust.", "Proverb"));
		gQuotes.add(new QuoteData("Ash", "Humans to ashes\nPeople to dust\nIt's all because\nIn God we trust.", "Sanjay Singh"));
		gQuotes.add(new QuoteData("Ash", "I tell you the past\nis a bucket of ashes.", "Carl Sandburg"));
		gQuotes.add(new QuoteData("Ash", "I am ashes where once\nI was fire.", "Lord George Gordon Byron"));
		
		gQuotes.add(new QuoteData("Sex", "Sex is a part of nature.\nI go along with nature.", "Marilyn Monroe"));
		gQuotes.add(new QuoteData("Sex", "Love is the same as like\nexcept you feel sexier.", "Judith Viorst"));
		gQuotes.add(new QuoteData("Sex", "I tried phone sex -\nit gave me an ear infection.", "Richard Lewis"));
		gQuotes.add(new QuoteData("Sex", "I know nothing about sex\nbecause I was always\nmarried.", "Zsa Zsa Gabor"));
		gQuotes.add(new QuoteData("Sex", "Life is a\nsexually transmitted disease.", "Guy Bellamy"));
		
		// Six entries. The second is near the weeds entry above but breaks its lines differently,
		// so it is a distinct string.
		gQuotes.add(new QuoteData("Seeds", "The seeds of the day\nare best planted\nin the first hour.", "Proverb"));
		gQuotes.add(new QuoteData("Seeds", "Only God can make a tree,\nbut I'm in charge of\nseeds and weeds!", "Unknown"));
		gQuotes.add(new QuoteData("Seeds", "Every adversity has\nwithin it the seeds of an\nequivalent benefit.", "Unknown"));
		gQuotes.add(new QuoteData("Seeds", "Don't judge each day by\nthe harvest you reap,\nbut by the seeds you plant.", "Robert Louis Stevenson"));
		gQuotes.add(new QuoteData("Seeds", "In every failure\nlies the seeds of\nsuccess.", "Dr. Deepak Chopra"));
		gQuotes.add(new QuoteData("Seeds", "Nature has given us\nthe seeds of knowledge,\nnot knowledge itself.", "Lucius Annaeus Seneca"));
		
		// These seven entries are copied one for one under the poisoned weapon key that follows.
		gQuotes.add(new QuoteData("Poison", "Smooth speech has\nits own poison.", "Proverb"));
		gQuotes.add(new QuoteData("Poison", "I got food poisoning today.\nI don't know when I'll use it.", "Steven Wright"));
		gQuotes.add(new QuoteData("Poison", "What poison is to food,\nself-pity is to life.", "Oliver C. Wilson"));
		gQuotes.add(new QuoteData("Poison", "The surest poison is time.", "Ralph Waldo Emerson"));
		gQuotes.add(new QuoteData("Poison", "To be proud of virtue\nis to poison oneself\nwith the antidote.", "Benjamin Franklin"));
		gQuotes.add(new QuoteData("Poison", "A man's venom poisons\nhimself more\nthan his victim.", "Charles Buxton"));
		gQuotes.add(new QuoteData("Poison", "Let a man avoid evil deeds\nas a man who loves life\navoids poison.", "Guatama Buddha"));
		
		// Copy of the poison entries. Each key collects only its own seven.
		gQuotes.add(new QuoteData("Poisoned weapon", "Smooth speech has\nits own poison.", "Proverb"));
		gQuotes.add(new QuoteData("Poisoned weapon", "I got food poisoning today.\nI don't know when I'll use it.", "Steven Wright"));
		gQuotes.add(new QuoteData("Poisoned weapon", "What poison is to food,\nself-pity is to life.", "Oliver C. Wilson"));
		gQuotes.add(new QuoteData("Poisoned weapon", "The surest poison is time.", "Ralph Waldo Emerson"));
		gQuotes.add(new QuoteData("Poisoned weapon", "To be proud of virtue\nis to poison oneself\nwith the antidote.", "Benjamin Franklin"));
		gQuotes.add(new QuoteData("Poisoned weapon", "A man's venom poisons\nhimself more\nthan his victim.", "Charles Buxton"));
		gQuotes.add(new QuoteData("Poisoned weapon", "Let a man avoid evil deeds\nas a man who loves life\navoids poison.", "Guatama Buddha"));
		
		gQuotes.add(new QuoteData("Electricity", "I've never seen electricity,\nthat's why\nI don't pay for it.", "Steven Wright"));
		gQuotes.add(new QuoteData("Electricity", "If it weren't for electricity\nwe'd all be watching\ntelevision by candlelight.", "George Gobel"));
		
		gQuotes.add(new QuoteData("Egg", "Love and eggs are\nbest when they\nare fresh.", "Proverb"));
		gQuotes.add(new QuoteData("Egg", "You can't make\nan omelet\nwithout breaking eggs.", "Proverb"));
		gQuotes.add(new QuoteData("Egg", "The eggs do not\nteach the hen.", "Proverb"));
		gQuotes.add(new QuoteData("Egg", "Don't put all your\neggs in one basket.", "Proverb"));
		gQuotes.add(new QuoteData("Egg", "An unhatched egg is\nto me the greatest\nchallenge in life.", "E. B. White"));
		
		// Seven entries, so lookups pass 6 to Utils.rand.
		gQuotes.add(new QuoteData("Blood", "The tongue like\na sharp knife...\nKills without drawing blood.", "Guatama Buddha"));
		gQuotes.add(new QuoteData("Blood", "The ink of the scholar\nis more holy than\nthe blood of the martyr.", "Prophet Muhammad"));
		gQuotes.add(new QuoteData("Blood", "You can't squeeze blood\nout of a turnip.", "Proverb"));
		gQuotes.add(new QuoteData("Blood", "My blood ran cold.", "Proverb"));
		gQuotes.add(new QuoteData("Blood", "Blood is thicker than water.", "Sir Walter Scott"));
		gQuotes.add(new QuoteData("Blood", "Blood alone moves\nthe wheels of history.", "Benito Mussolini"));
		gQuotes.add(new QuoteData("Blood", "Blood's not thicker\nthan money.", "Groucho Marx"));

		// These are the last entries appended. gQuotes.size() in getQuote then covers every entry
		// above plus the first one built with the no-argument constructor.
		gQuotes.add(new QuoteData("Life", "Life is suffering.", "Guatama Buddha"));
		gQuotes.add(new QuoteData("Life", "We learn not for school,\nbut for life.", "Proverb"));
		gQuotes.add(new QuoteData("Life", "He dieth not who giveth\nlife to learning.", "Prophet Muhammad"));
		gQuotes.add(new QuoteData("Life", "Time wasted is existence;\nused is life.", "Edward Young"));
		gQuotes.add(new QuoteData("Life", "Life is too important\nto be taken seriously.", "Oscar Wilde"));
		gQuotes.add(new QuoteData("Life", "Life is a bowl of cherries.", "Proverb"));

	}
	
	/**
	 * Returns one entry whose element equals the given string, or a new QuoteData when none does.
	 * It walks every entry and copies matches into a temporary Vector, then chooses: one match is
	 * returned directly, several go through Utils.rand, and none gives a new object. The returned
	 * entry is the object stored in gQuotes, not a copy. Example: the epidemic key has five
	 * matches, so Utils.rand receives 4 and its result indexes those five.
	 */
	public QuoteData getQuote(String element)
	{
		// The size is read once before the loop. Nothing adds to gQuotes during the scan, so the
		// bound stays valid.
		int i, count = gQuotes.size();
		// A new match list is built on each call and dropped after the return, so nothing about
		// past lookups is kept.
		Vector<QuoteData> result = new Vector<QuoteData>();
		
		// A full scan with no early exit is needed because matches can sit anywhere, as with keys
		// that reappear in a later block.
		for(i=0; i<count; i++)
		{
			// equals is called on each stored element. A null argument therefore does not throw
			// here: equals(null) is false, and the lookup ends in the no-match result. Every
			// stored element must be non-null. Matching is exact and case-sensitive.
			if(gQuotes.elementAt(i).element.equals(element))
			{
				// Keeps the stored reference, so the chosen result is the table's own object.
				result.add(gQuotes.elementAt(i));
			}
		}
		
		// With exactly one match the random call is skipped, so keys with one entry always give
		// the same object.
		if(result.size()==1) return result.elementAt(0);
		if(result.size()>1) {
			
			// Passes the match count minus one to Utils.rand and indexes the match list with what
			// it returns; for three matches the argument is 2. elementAt throws for any index
			// outside 0 to size − 1, so the returned value has to fall in that range.
			return result.elementAt(Utils.rand(result.size()-1));
		}
		
		// Reached on no match, including a null argument. Each call builds a new object from the
		// no-argument constructor, separate from the entry at index 0, so callers cannot detect
		// "not found" by identity with a table entry.
		return new QuoteData();		
	}
	
	/**
	 * Releases the two labels the draw methods prepare for a quote, naming them by the same text
	 * and author strings passed to initLabel. Labels are named by string, so an entry that shares
	 * its text with another key also shares the label name. DrawQuoteCentered prepares only a text
	 * label, yet this method still asks fontAuthor to delete the author label. q must be non-null.
	 */
	public void deleteLabels(QuoteData q) {
		m_game.fontMedium.deleteLabel(q.text);
		m_game.fontAuthor.deleteLabel(q.author);
	}
	
	/**
	 * Empty body, so a call has no effect. Labels are prepared inside the draw methods instead.
	 */
	public void initQuote(QuoteData q) {
		
	}
	
	/**
	 * Draws q's text left-aligned with its author right-aligned below it. Both slide in from
	 * opposite edges while t is small, then sway sideways. t is time since the quote appeared, in
	 * whatever unit the caller uses. It is not clamped, so a negative t also falls in the cosine
	 * phase. Both labels are prepared with initLabel on every call before being drawn.
	 */
	public void DrawQuote(GL10 gl, QuoteData q, float t) {
		// Returns before touching any font when the element or the text is empty. Such a quote
		// draws nothing and leaves the font colors unchanged.
		if((q.element.length()==0)||(q.text.length()==0)) return;
		
	    float dx;
	    // Speeds up the slide. The cosine phase runs while 4t is below π/2, that is until t
	    // reaches about 0.393.
	    float coef = 4f;
	    
		// Slide phase: dx = 200·cos(4t), going from 200 at t = 0 through 139.3 at t = 0.2 down to
		// 0 at t ≈ 0.393. Sway phase: dx = 10·sin(0.5·(t − 2π)), since (π/2)·4 is 2π. It swings
		// between −10 and 10 with a period of 4π ≈ 12.57 units of t and is 0 at t = 2π. At the
		// switch, t ≈ 0.393, the sway term evaluates to about −1.95.
		float t2 = t * coef;
		// slide in from the side, then sway gently
	    if(t2<Math.PI/2)
	    	dx = (float)(200.f*Math.cos(t2));
	    else
	    	dx = (float)(10.f*Math.sin(0.5f*(t-Math.PI/2*coef)));
    	
    	// Left edge of the text, which is 20 when dx is 0. At t = 0, x is −180, so the text starts
    	// off the left edge. In the sway phase x stays between 10 and 30.
    	float x = 20f - dx;
    		
		// Vertical anchor for the middle of the text block.
		float y = 340f;
		// HD mode moves the anchor to 600. Both values are fixed positions, not derived from the
		// screen size.
		if(m_game.getEngine().m_useHD == true) y = 600f;
		
		//рисуем текст цитаты
		m_game.fontMedium.setColor(255, 255, 255, 255);
		// Both fonts are set to opaque white before any label is prepared, so colors left by
		// earlier drawing do not carry into the quote.
		m_game.fontAuthor.setColor(255, 255, 255, 255);

		String s = q.text;
		// Prepares the text label with a width limit of SCR_W − 20 and false as the last argument;
		// DrawQuoteCentered uses the other initLabel form with true. The label is named by the
		// text string, the same string deleteLabels later passes.
		m_game.fontMedium.initLabel(gl, s, m_game.SCR_W - 20, false);
		
		// The label height is used both to shift the text block and to place the author below it.
		int h = m_game.fontMedium.getLabelHeight(s);
		// Integer halving truncates: h = 45 subtracts 22 from y.
		y-=h/2; //центрируем всё по вертикали
		m_game.fontMedium.drawLabel(gl, s, x, y);
		
		//рисуем имя автора цитаты
		float w = m_game.fontAuthor.stringWidth(q.author);
		// The author label is prepared without a width limit. Its width was measured just before
		// with stringWidth on the raw string.
		m_game.fontAuthor.initLabel(gl, q.author);
		// Right-aligned at the mirror of x: SCR_W − x − w. With SCR_W = 480, w = 100 and x = 20
		// the author starts at 360. At t = 0, x = −180 puts it at 560, past the right edge, so the
		// two labels slide in from opposite sides. Its y is the text's y plus h: with an anchor of
		// 340 and h = 60, the text sits at 310 and the author at 370.
		m_game.fontAuthor.drawLabel(gl, q.author, m_game.SCR_W - x - w, h+y);
		
		// Sets the same opaque white again after drawing, leaving both fonts white for whatever
		// draws next.
		m_game.fontMedium.setColor(255, 255, 255, 255);
		m_game.fontAuthor.setColor(255, 255, 255, 255);
		
		
	}
	
/**
 * Draws only q's text, centered horizontally on SCR_W/2 and vertically around the caller's y. It
 * uses the same slide-in timing as DrawQuote with half the sway. No author is drawn and only
 * fontMedium is used. The early return checks only the text, so a quote with an empty element is
 * still drawn if its text is not empty.
 */
public void DrawQuoteCentered(GL10 gl, QuoteData q, float t, float y) {
	
		//рисуем текст цитаты
		m_game.fontMedium.setColor(255, 255, 255, 255);
		
		// The color is set before this check, so even an empty text leaves fontMedium white.
		if(q.text.length()==0) return;
		
		float dx;
	    // Same 4× speed-up as DrawQuote, so the slide ends at t ≈ 0.393.
	    float coef = 4f;
	    
	    // Slide: dx falls from 200 to 0 as in DrawQuote. Sway: 5·sin(0.5·(t − 2π)), so the text
	    // moves at most 5 either side of center, half of DrawQuote's amplitude.
	    float t2 = t * coef;
		// slide in from the side, then sway gently
	    if(t2<Math.PI/2)
	    	dx = (float)(200.f*Math.cos(t2));
	    else
	    	dx = (float)(5.f*Math.sin(0.5f*(t-Math.PI/2*coef)));
	
		String s = q.text;
		// Prepares the label with the three-argument form and true; no width limit is passed here,
		// unlike in DrawQuote.
		m_game.fontMedium.initLabel(gl, s, true);
		
		// Height and width of the prepared label, both used for centering.
		int h = m_game.fontMedium.getLabelHeight(s);
		int w = m_game.fontMedium.getLabelWidth(s);

		// Integer division truncates: h = 75 subtracts 37 from the caller's y.
		y-=h/2; //центрируем всё по вертикали
		
		// The left edge puts the label's middle at SCR_W/2, shifted by −dx. With SCR_W = 480 and w
		// = 200, x is 240 − 100 − 200 = −60 at t = 0. Once the slide ends it rests at 140, then
		// sways between 135 and 145.
		m_game.fontMedium.drawLabel(gl, s, m_game.SCR_W/2 - w/2 - dx, y);
		
	}
	
}
