/*
 * Keeps fixed pools of projectile objects, one pool per kind, built up front and never resized
 * here. Each Fire method takes the first slot that is not reserved, reserves it and chains type,
 * start, damage and target x into fire; when every slot is reserved the shot is dropped without
 * error. update and render touch only reserved slots. Nothing here unreserves a slot, so a slot
 * returns to its pool only through the projectile's own code.
 */
package core.hackers.battle;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.utils.Array;

import core.hackers.battle.projectiles.ArcMissle;
import core.hackers.battle.projectiles.ArcType;
import core.hackers.battle.projectiles.BulletType;
import core.hackers.battle.projectiles.Bullets;
import core.hackers.battle.projectiles.ColorType;
import core.hackers.battle.projectiles.EnergyPulses;
import core.hackers.battle.projectiles.LaserBeams;
import core.hackers.battle.projectiles.Lasers;
import core.hackers.battle.projectiles.PulseType;
import core.hackers.battle.projectiles.RocketType;
import core.hackers.battle.projectiles.Rockets;

import rfi2d.engine.GameBase;
import rfi2d.engine.RenderInterface;
import rfi2d.engine.helper.Point;

public class ProjectileManager implements RenderInterface
{
    private final GameBase m_Game;
    private final ProgramManager m_ProgramManager;
    
    private final Array<Bullets> BulletList;
    private final Array<Rockets> RocketList;
    private final Array<EnergyPulses> PulseList;
    private final Array<Lasers> LaserList;
    private final Array<LaserBeams> BeamList;
    private final Array<ArcMissle> ArcList;
   
    /**
     * Constructor, top level class for projectiles. Sets initial pools.
     */
    public ProjectileManager(GameBase game, ProgramManager progman)
    {
        m_Game = game;
        m_ProgramManager = progman;
        // The capacities only presize the backing arrays; the loop below fills them.
        BulletList = new Array<>(10);
        RocketList = new Array<>(10);
        PulseList = new Array<>(20);
        LaserList = new Array<>(20);
        BeamList = new Array<>(10);
        ArcList = new Array<>(10);

        // Each pass adds one bullet, rocket, beam and arc but two pulses and two lasers, giving
        // ten of the first four kinds and twenty of the last two.
        for (int i = 0; i < 10; ++i)
        {
            BulletList.add(new Bullets(game, m_ProgramManager));
            RocketList.add(new Rockets(game, m_ProgramManager));
            BeamList.add(new LaserBeams(game, m_ProgramManager));
            ArcList.add(new ArcMissle(game, m_ProgramManager));
            PulseList.add(new EnergyPulses(game, m_ProgramManager));
            LaserList.add(new Lasers(game, m_ProgramManager));
            PulseList.add(new EnergyPulses(game, m_ProgramManager));
            LaserList.add(new Lasers(game, m_ProgramManager));
        }
    }

    /**
     * First-fit search over ten bullets. Only target.x is passed on; target.y is unused.
     */
    public void FireBullet(BulletType type, Direction dir, int damage, Point start, Point target)
    {
        for (Bullets bullet : BulletList)
        {
            if (bullet.isReserved() == false)
            {
                bullet
                    .reserve()
                    .setType(dir, type)
                    .setStart(start.x, start.y)
                    .setDamage(damage)
                    .setTarget(target.x)
                    .fire();
                break;
            }
        }
    }

    /**
     * Same first-fit rule over the ten arc missiles.
     */
    public void FireArc(ArcType type, Direction dir, int damage, Point start, Point target)
    {
        for (ArcMissle arc : ArcList)
        {
            if (arc.isReserved() == false)
            {
                arc.reserve()
                    .setType(dir, type)
                    .setStart(start.x, start.y)
                    .setDamage(damage)
                    .setTarget(target.x)
                    .fire();
                break;
            }
        }
    }

    /**
     * Same first-fit rule over the ten rockets.
     */
    public void FireRocket(RocketType type, Direction dir, int damage, Point start, Point target)
    {
        for (Rockets rocket : RocketList)
        {
            if (rocket.isReserved() == false)
            {
                rocket.reserve()
                    .setType(dir, type)
                    .setStart(start.x, start.y)
                    .setDamage(damage)
                    .setTarget(target.x)
                    .fire();
                break;
            }
        }
    }

    /**
     * Pulses have twenty slots, so twice as many can be in flight as bullets.
     */
    public void FirePulse(PulseType type, Direction dir, int damage, Point start, Point target)
    {
        for (EnergyPulses pulse : PulseList)
        {
            if (pulse.isReserved() == false)
            {
                pulse.reserve()
                    .setType(dir, type)
                    .setStart(start.x, start.y)
                    .setDamage(damage)
                    .setTarget(target.x)
                    .fire();
                break;
            }
        }
    }

    /**
     * Lasers also have twenty slots; the first free one is used.
     */
    public void FireLaser(ColorType type, Direction dir, int damage, Point start, Point target)
    {
        for (Lasers laser : LaserList)
        {
            if (laser.isReserved() == false)
            {
                laser.reserve()
                    .setType(dir, type)
                    .setStart(start.x, start.y)
                    .setDamage(damage) 
                    .setTarget(target.x)
                    .fire();

                break;
            }
        }
    }

    /**
     * Beams take ColorType like lasers but draw from their own ten-slot pool.
     */
    public void FireBeam(ColorType type, Direction dir, int damage, Point start, Point target)
    {   
        for (LaserBeams beam : BeamList)
        {
            if (beam.isReserved() == false)
            {
                beam.reserve()
                    .setType(dir, type)
                    .setStart(start.x, start.y)
                    .setDamage(damage)
                    .setTarget(target.x)
                    .fire();

                break;
            }
        }
    }

    /**
     * Disposes every pooled object, reserved or not, then empties the lists; a Fire call after
     * this finds no slot and does nothing.
     */
    @Override
    public void dispose()
    {
        for (Bullets bullet : BulletList)
        {
            bullet.dispose();
        }

        for (Rockets rocket : RocketList)
        {
            rocket.dispose();
        }

        for (EnergyPulses pulse : PulseList)
        {
            pulse.dispose();
        }

        for (Lasers laser : LaserList)
        {
            laser.dispose();
        }

        for (LaserBeams beam : BeamList)
        {
            beam.dispose();
        }

        for (ArcMissle arc : ArcList)
        {
            arc.dispose();
        }

        BulletList.clear();
        RocketList.clear();
        BeamList.clear();
        PulseList.clear();
        LaserList.clear();
        ArcList.clear();
    }

    /**
     * Free slots are skipped, so an unreserved projectile is left untouched until it is fired
     * again.
     */
    @Override
    public void update(float deltaTime)
    {
        for (Bullets bullet : BulletList)
        {
            if (bullet.isReserved())
            {
                bullet.update(deltaTime);
            }
        }
        
        for (Rockets rocket : RocketList)
        {
            if (rocket.isReserved())
            {
                rocket.update(deltaTime);
            }
        }
        
        for (EnergyPulses pulse : PulseList)
        {
            if (pulse.isReserved())
            {
                pulse.update(deltaTime);
            }
        }
        
        for (Lasers laser : LaserList)
        {
            if (laser.isReserved())
            {
                laser.update(deltaTime);
            }
        }
        
        for (LaserBeams beam : BeamList)
        {
            if (beam.isReserved())
            {
                beam.update(deltaTime);
            }
        }
        
        for (ArcMissle arc : ArcList)
        {
            if (arc.isReserved())
            {
                arc.update(deltaTime);
            }
        }
    }

    /**
     * Bullets, rockets, beams and arcs draw every reserved slot; only pulses and lasers are
     * capped.
     */
    @Override
    public void render(float deltaTime)
    {
        for (Bullets bullet : BulletList)
        {
            if (bullet.isReserved())
            {
                bullet.render(deltaTime);
            }
        }
        
        for (Rockets rocket : RocketList)
        {
            if (rocket.isReserved())
            {
                rocket.render(deltaTime);
            }
        }
        
        // On Android iCount advances for every slot, reserved or not, so only reserved pulses
        // among the first five slots draw; e.g. a pulse in slot 7 is updated but not drawn.
        // Elsewhere iCount stays 0 and all reserved pulses draw.
        int iCount = 0;
        for (EnergyPulses pulse : PulseList)
        {
            if (pulse.isReserved())
            {
                if (iCount < 5)
                {
                    pulse.render(deltaTime);
                }
            }
            
            if (m_Game.getPlatform() == Application.ApplicationType.Android)
            {
                ++iCount;
            }
        }
        
        // The counter restarts so lasers get their own five-slot limit, separate from pulses.
        iCount = 0;
        
        for (Lasers laser : LaserList)
        {
            if (laser.isReserved())
            {
                if (iCount < 5)
                {
                    laser.render(deltaTime); 
                }
            }
            
            if (m_Game.getPlatform() == Application.ApplicationType.Android)
            {
                ++iCount;
            }
        }
        
        for (LaserBeams beam : BeamList)
        {
            if (beam.isReserved())
            {
                beam.render(deltaTime);
            }
        }
        
        for (ArcMissle arc : ArcList)
        {
            if (arc.isReserved())
            {
                arc.render(deltaTime);
            }
        }
    }

}
